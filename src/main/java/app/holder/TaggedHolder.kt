/*
 * Packs many unrelated helpers into one class: the integer kind picks the behaviour, and the data
 * lives in three untyped slots, primary, secondary and tertiary. Each constructor sets kind and
 * fills the slots for one role, such as styled-attribute reading, a camera registry with
 * output-size filtering, view-model lookup, lifecycle dispatch, future completion, database
 * statements, constraint measuring, or builders for backend and scheduler settings. Methods cast
 * the slots to the types their role needs, so calling a method on an instance built for another
 * role fails with a cast or null error. The callbacks complete, onFailure, getExecutor and
 * toString branch on kind themselves.
 */
package app.holder

import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.Surface
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Consumer
import androidx.core.util.Preconditions
import androidx.lifecycle.f1_2
import androidx.lifecycle.h1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.session.AppSession
import camera.CameraExecutors
import camera.CameraUnavailableException
import camera.InitializationException
import camera.RequestCancelledException
import camera.SurfaceResult
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation
import com.airbnb.lottie.model.content.Mask
import com.airbnb.lottie.value.LottieFrameInfo
import com.google.common.util.concurrent.ListenableFuture
import com.mbridge.msdk.video.bt.a.e_2
import compat.HandlerFuture
import compat.MainThreadExecutor
import constraints.ConstraintWidget
import constraints.ConstraintWidgetContainer
import contract.HolderContract
import executors.SerialExecutor
import extras.CreationExtras
import extras.MutableCreationExtras
import futures.FutureCallback
import inputcontent.InputContentInfoImpl
import keys.ViewModelKeys
import layout.Measure
import layout.Measurer
import priorities.Priority
import providers.InstanceProvider
import quirks.DeviceQuirks
import quirks.ExcludedSupportedSizesQuirk
import quirks.ExtraSupportedSizesQuirk
import room.CopyOpenHelper
import room.Database
import room.InsertionAdapter
import room.RoomQuery
import room.SharedStatement
import runtime.CameraFactory
import runtime.DispatchRunnable
import scheduling.SchedulerConfig
import scheduling.SchedulerFlag
import solver.SolverRow
import solver.SolverVariable
import sqlite.OpenHelper
import sqlite.OpenHelperConfiguration
import sqlite.OpenHelperFactory
import tasks.TaskExecutor
import transport.BackendContext
import valuecallback.FixedValue
import work.DaoInsertionAdapter
import work.DaoStatement
import work.SystemIdInfo
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.reflect.KClass

// Multi-role holder; [kind] selects what the three slots hold.
open class TaggedHolder : HolderContract, FutureCallback<Any?>, Resolver<Any?>, InputContentInfoImpl,
    OpenHelperFactory, TaskExecutor {

    /**
     * Role selector that complete, onFailure, getExecutor and toString switch on; constructors set
     * it and no method changes it.
     */
    @JvmField
    var kind: Int = 0          // which role is active
    /**
     * The three slots hold role-specific objects and are read back with unchecked casts, so each
     * must keep the type its constructor stored.
     */
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    /**
     * Takes tertiary first, unlike the five-argument constructor, so callers must pass arguments
     * in this order.
     */
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        @JvmField
        var sharedInstance: TaggedHolder? = null
        /**
         * Builds a kind-2 attribute reader over the styled attributes resolved with no default
         * style resource; call recycleAttributes when done.
         */
        @JvmStatic
        fun obtain(context: Context, setAttrs: AttributeSet?, definedAttrs: IntArray, defStyle: Int): TaggedHolder {
            return TaggedHolder(context, context.obtainStyledAttributes(setAttrs, definedAttrs, defStyle, 0))
        }
    }

    /**
     * The overload argument only makes this signature differ from the four-argument constructor
     * and is never stored.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int, overload: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Builds two lists parallel to masks, so index i of primary (path animation) and of secondary
     * (opacity animation) both belong to mask i; tertiary keeps the original list.
     */
    constructor(masks: List<*>) {
        kind = 23
        tertiary = masks
        // Sized to the mask count because exactly one entry per mask is added below.
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            @Suppress("UNCHECKED_CAST")
            val animations = primary as MutableList<Any?>
            val maskPath = (masks[i] as Mask).maskPath
            animations.add(ShapeKeyframeAnimation(maskPath.keyframes))
            val opacity = (masks[i] as Mask).opacity
            @Suppress("UNCHECKED_CAST")
            (secondary as MutableList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * Holds the database in primary with an insertion adapter in secondary and a shared statement
     * in tertiary, which insertInTransaction and deleteByWorkSpecId use.
     */
    constructor(database: Database?) {
        kind = 21
        primary = database
        secondary = DaoInsertionAdapter(this, database, 2)
        tertiary = DaoStatement(this, database, 2)
    }

    /**
     * The no-argument Handler binds to the calling thread's looper, so the constructing thread
     * must have one; postDispatch posts to that looper and keeps its last runnable in tertiary.
     */
    constructor(provider: LifecycleOwner) {
        kind = 14
        primary = LifecycleRegistry(provider)
        secondary = Handler()
    }

    /**
     * Slots for getViewModel: the store in primary, the factory in secondary, the base creation
     * extras in tertiary.
     */
    constructor(store: k1_2, factory: h1_2?, extras: CreationExtras) {
        kind = 15
        primary = store
        secondary = factory
        tertiary = extras
    }

    /**
     * For executeSerially and getExecutor: the serial executor wraps the given service, while
     * tertiary runs work through the main-looper handler kept in secondary.
     */
    constructor(service: ExecutorService?) {
        kind = 22
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(this)
        primary = SerialExecutor(service)
    }

    /**
     * bindParams fills the frame info in primary, and the default getFieldValue hands back the
     * fixed value in tertiary.
     */
    constructor(value: FixedValue?) {
        kind = 24
        primary = LottieFrameInfo<Any?>()
        tertiary = value
    }

    /**
     * Leaves primary unset, so the kind-11 branch of toString prints no strengths until primary is
     * assigned.
     */
    constructor(first: SolverRow?, second: SolverRow?) {
        kind = 11
        tertiary = first
        secondary = second
    }

    /**
     * Kinds 26 to 28 leave every slot null, which is the empty state the builder setters and
     * buildBackendContext or buildConfig start from. Any kind not listed gets a lock object, a map
     * and a set, the layout addCameras and getCameras expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                primary = Collections.emptyList<Any?>()
                secondary = Collections.emptyList<Any?>()
            }
            24 -> {
                primary = LottieFrameInfo<Any?>()
                tertiary = null
            }
            26, 27, 28 -> {}
            29 -> primary = InstanceProvider.create()
            else -> {
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
                tertiary = HashSet<Any?>()
            }
        }
    }

    /**
     * Camera-size role: secondary holds the extra-sizes quirk or null when the device has none,
     * and tertiary wraps the camera id, which filterSupportedSizes reads back through first.
     */
    constructor(cameraId: String?) {
        kind = 4
        secondary = DeviceQuirks.quirks.get(ExtraSupportedSizesQuirk::class.java) as ExtraSupportedSizesQuirk?
        primary = cameraId
        tertiary = PairHolder(cameraId, 6)
    }

    /**
     * Stores the intent's data Uri, action and MIME type as primary, secondary and tertiary under
     * kind 16, the layout toString's deep-link branch prints.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 16, 0)

    constructor(context: Context?, attributes: TypedArray?) {
        kind = 2
        primary = context
        secondary = attributes
    }

    /**
     * Keeps a fresh twilight state in tertiary; findLastLocation reads the manager from secondary.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        kind = 1
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    /**
     * primary collects the widgets found by collectMatchParentWidgets, secondary is the single
     * Measure that measureWidget reuses, and tertiary is the container that updateWidgetSize lays
     * out.
     */
    constructor(container: ConstraintWidgetContainer?) {
        kind = 12
        primary = ArrayList<Any?>()
        secondary = Measure()
        tertiary = container
    }

    /**
     * Delegates to kind 28, so all three slots start null.
     */
    constructor() : this(28)

    /**
     * Writes the seven values into the shared frame info in primary, then returns getFieldValue of
     * it. Calls reuse one object, so a caller must not keep it across calls.
     */
    fun bindParams(
        a: Float,
        b: Float,
        c: Any?,
        d: Any?,
        x: Float,
        y: Float,
        z: Float
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val params = primary as LottieFrameInfo<Any?>
        params.set(a, b, c, d, x, y, z)
        return getFieldValue(params)
    }

    // Returns the stored view model for the key if it matches the class, otherwise creates and stores a new one.
    fun <T : f1_2> getViewModel(key: String, modelClass: KClass<T>): T {
        // Looks up the key first; isInstance is false for null or a model of another class, so
        // both cases fall through to creation.
        val store = primary as k1_2
        val existing = store.a.get(key) as f1_2?
        if (modelClass.isInstance(existing)) {
            val factory = secondary as h1_2?
            if (factory is j1_2) {
                factory.d(existing!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }
        // The key is added to the extras passed to the factory, so the factory can see which key
        // it builds for.
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras.map.put(ViewModelKeys.VIEW_MODEL_KEY, key)
        val factory = secondary as h1_2
        // Tries the factory's b with the KClass, then c with the Java class and extras, then a
        // with the Java class alone. Each later form runs only when the earlier one throws
        // AbstractMethodError.
        val viewModel: T = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(AppSession.javaClassOf(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(AppSession.javaClassOf(modelClass))
            }
        }
        // put returns the model this key held before, such as one of another class; b is called on
        // that displaced model once the new one is stored.
        val previous = store.a.put(key, viewModel) as f1_2?
        previous?.b()
        return viewModel
    }

    @Throws(InitializationException::class)
    fun addCameras(factory: CameraFactory) {
        // primary is the lock object set by the default branch of the kind constructor; getCameras
        // takes the same lock, so readers never see the map half filled.
        synchronized(primary!!) {
            try {
                // The set drops duplicate ids and keeps their order, so each id is queried once
                // and put in the map once.
                for (id in LinkedHashSet(factory.availableCameraIds)) {
                    AppSession.logDebug("CameraRepository", "Added camera: $id")
                    @Suppress("UNCHECKED_CAST")
                    (secondary as MutableMap<String, Any?>).put(id, factory.getCamera(id))
                }
            } catch (e: CameraUnavailableException) {
                // Cameras added before the failing id stay in the map, because nothing removes
                // them when the exception is wrapped.
                throw InitializationException(e)
            }
        }
    }

    fun getCameras(): LinkedHashSet<Any?> {
        synchronized(primary!!) {
            @Suppress("UNCHECKED_CAST")
            return LinkedHashSet((secondary as Map<String, Any?>).values)
        }
    }

    /**
     * Success path shared with onSuccess; the branch, not the success value, decides what to do.
     */
    fun complete() {
        when (kind) {
            // Releases the Surface and then its SurfaceTexture.
            3 -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                Preconditions.checkState((primary as Completer<Any?>).set(null))
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val consumer = primary as Consumer<SurfaceResult>
                val surface = secondary as Surface
                // Reports result code 0 for the stored surface; onFailure sends code 1 for the
                // same surface.
                consumer.accept(SurfaceResult(0, surface))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (primary as Completer<Any?>).set(secondary)
            }
        }
    }

    // Runs the pending dispatch before queuing the next one at the front of the handler queue.
    fun postDispatch(event: Lifecycle.Event) {
        // tertiary holds the runnable from the previous call, null before the first call; it runs
        // here before the new one is stored and posted.
        val last = tertiary as DispatchRunnable?
        last?.run()
        val runnable = DispatchRunnable(primary as LifecycleRegistry, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Null is refused at once so buildBackendContext can treat a null primary as not set.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    /**
     * Same null rule for priority, kept in tertiary.
     */
    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    // Adds device-specific extra sizes, then drops sizes known to misbehave on some devices.
    fun filterSupportedSizes(sizes: Array<Size>, valueQuirk: Int): Array<Size> {
        var result = sizes.toMutableList()
        // secondary is non-null only when the extra-sizes quirk exists; even then sizes are added
        // only for ImageFormat.PRIVATE on the single brand and model tested below.
        if (secondary != null) {
            var ret: Array<Size> = emptyArray()
            if (valueQuirk == ImageFormat.PRIVATE &&
                "motorola".equals(Build.BRAND, ignoreCase = true) &&
                "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                ret = arrayOf(Size(1920, 1080), Size(1440, 1080), Size(1280, 720),
                    Size(960, 720), Size(864, 480), Size(720, 480))
            }
            if (ret.isNotEmpty()) {
                result.addAll(ret)
            }
        }

        // tertiary was built from the camera id in the camera-id constructor; its first field is
        // that id.
        val iso = tertiary as PairHolder
        val unsupportedSizes: List<Size>
        val quirk = DeviceQuirks.quirks.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?
        if (quirk == null) {
            unsupportedSizes = ArrayList()
        } else {
            val cameraId = iso.first as String?
            val brand = Build.BRAND
            // The first matching device branch wins. The id is compared as a string, so only "0"
            // and "1" can match. Example: camera "0" asking for ImageFormat.JPEG on the first
            // branch excludes 4160x3120 and 4000x3000, while camera "1" excludes nothing there.
            unsupportedSizes = when {
                "OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true) -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0" && valueQuirk == ImageFormat.JPEG) {
                        excluded.add(Size(4160, 3120))
                        excluded.add(Size(4000, 3000))
                    }
                    excluded
                }
                "OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true) -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0" && valueQuirk == ImageFormat.JPEG) {
                        excluded.add(Size(4160, 3120))
                        excluded.add(Size(4000, 3000))
                    }
                    excluded
                }
                "HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true) -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0" &&
                        (valueQuirk == ImageFormat.PRIVATE || valueQuirk == ImageFormat.YUV_420_888)
                    ) {
                        excluded.add(Size(720, 720))
                        excluded.add(Size(400, 400))
                    }
                    excluded
                }
                // The two model checks live in the quirk class; for camera "0" their PRIVATE and
                // YUV_420_888 lists differ, so the format decides which list applies.
                ExcludedSupportedSizesQuirk.matchesFirstModel() -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (valueQuirk == ImageFormat.PRIVATE) {
                            excluded.add(Size(4128, 3096))
                            excluded.add(Size(4128, 2322))
                            excluded.add(Size(3088, 3088))
                            excluded.add(Size(3264, 2448))
                            excluded.add(Size(3264, 1836))
                            excluded.add(Size(2048, 1536))
                            excluded.add(Size(2048, 1152))
                            excluded.add(Size(1920, 1080))
                        } else if (valueQuirk == ImageFormat.YUV_420_888) {
                            excluded.add(Size(4128, 2322))
                            excluded.add(Size(3088, 3088))
                            excluded.add(Size(3264, 2448))
                            excluded.add(Size(3264, 1836))
                            excluded.add(Size(2048, 1536))
                            excluded.add(Size(2048, 1152))
                            excluded.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" &&
                        (valueQuirk == ImageFormat.PRIVATE || valueQuirk == ImageFormat.YUV_420_888)
                    ) {
                        excluded.add(Size(3264, 2448))
                        excluded.add(Size(3264, 1836))
                        excluded.add(Size(2448, 2448))
                        excluded.add(Size(1920, 1920))
                        excluded.add(Size(2048, 1536))
                        excluded.add(Size(2048, 1152))
                        excluded.add(Size(1920, 1080))
                    }
                    excluded
                }
                ExcludedSupportedSizesQuirk.matchesSecondModel() -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0") {
                        if (valueQuirk == ImageFormat.PRIVATE) {
                            excluded.add(Size(4128, 3096))
                            excluded.add(Size(4128, 2322))
                            excluded.add(Size(3088, 3088))
                            excluded.add(Size(3264, 2448))
                            excluded.add(Size(3264, 1836))
                            excluded.add(Size(2048, 1536))
                            excluded.add(Size(2048, 1152))
                            excluded.add(Size(1920, 1080))
                        } else if (valueQuirk == ImageFormat.YUV_420_888) {
                            excluded.add(Size(2048, 1536))
                            excluded.add(Size(2048, 1152))
                            excluded.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" &&
                        (valueQuirk == ImageFormat.PRIVATE || valueQuirk == ImageFormat.YUV_420_888)
                    ) {
                        excluded.add(Size(2576, 1932))
                        excluded.add(Size(2560, 1440))
                        excluded.add(Size(1920, 1920))
                        excluded.add(Size(2048, 1536))
                        excluded.add(Size(2048, 1152))
                        excluded.add(Size(1920, 1080))
                    }
                    excluded
                }
                "REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true) -> {
                    val excluded = ArrayList<Size>()
                    if (cameraId == "0" && valueQuirk == ImageFormat.JPEG) {
                        excluded.add(Size(9280, 6944))
                    }
                    excluded
                }
                else -> {
                    AppSession.logWarning("ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device.")
                    Collections.emptyList()
                }
            }
        }
        // Size equality compares width and height, and filter keeps input order. Example:
        // [4160x3120, 1920x1080] minus [4160x3120, 4000x3000] gives [1920x1080].
        result = result.filter { it !in unsupportedSizes }.toMutableList()

        // An empty result is still returned as an empty array; only a warning is logged.
        if (result.isEmpty()) {
            AppSession.logWarning("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
        }
        return result.toTypedArray()
    }

    /**
     * Names every missing field at once. Example: with both unset the message is "Missing required
     * properties: backendName priority". secondary, a byte array, may stay null.
     */
    fun buildBackendContext(): BackendContext {
        var missing = ""
        if (primary as String? == null) missing += " backendName"
        if (tertiary as Priority? == null) missing += " priority"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return BackendContext(
            primary as String?,
            secondary as ByteArray?,
            tertiary as Priority?
        )
    }

    fun getExecutor(): Executor {
        return when (kind) {
            // Kind 17 keeps its executor in primary; every other kind reads tertiary, such as the
            // main-thread executor of the executor-service constructor.
            17 -> primary as Executor
            else -> tertiary as Executor
        }
    }

    /**
     * Returns null when the attribute is absent or is not a resource reference (id 0); unlike
     * getDrawableAttr it has no raw TypedArray fallback.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val array = secondary as TypedArray
        if (array.hasValue(index)) {
            val id = array.getResourceId(index, 0)
            if (id != 0) {
                val ctx = primary as Context
                val shared = AppCompatDrawableManager.get()
                // Lookups go through the process-wide drawable manager under its own lock, so
                // concurrent callers take turns.
                synchronized(shared) {
                    return shared.getDrawable(ctx, id)
                }
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, callback: ResourcesCompat.FontCallback?): Typeface? {
        val array = secondary as TypedArray
        val id = array.getResourceId(index, 0)
        if (id == 0) return null
        // One TypedValue is created on first use and kept in tertiary for later font lookups.
        if (tertiary as TypedValue? == null) tertiary = TypedValue()
        val context = primary as Context
        val typedValue = tertiary as TypedValue
        // A restricted context gets null instead of loading the font.
        return if (!context.isRestricted) {
            ResourcesCompat.getFont(
                context,
                id,
                typedValue,
                style,
                callback
            )
        } else {
            null
        }
    }

    fun getStringAttr(index: Int): String? =
        (secondary as TypedArray).getString(index)

    fun getTextAttr(index: Int): CharSequence? =
        (secondary as TypedArray).getText(index)

    fun getBooleanAttr(index: Int, fallback: Boolean): Boolean =
        (secondary as TypedArray).getBoolean(index, fallback)

    fun getDrawableAttr(index: Int): Drawable? {
        val array = (secondary as TypedArray)
        // Resource references resolve through AppCompatResources; any other value, or an id of 0,
        // falls back to the TypedArray's own drawable.
        if (array.hasValue(index)) {
            val resId = array.getResourceId(index, 0)
            if (resId != 0) {
                return AppCompatResources.getDrawable(primary as Context, resId)
            }
        }
        return array.getDrawable(index)
    }

    fun getDimensionOffset(index: Int, fallback: Int): Int =
        (secondary as TypedArray).getDimensionPixelOffset(index, fallback)

    fun getDimensionSize(index: Int, fallback: Int): Int =
        (secondary as TypedArray).getDimensionPixelSize(index, fallback)

    fun getIntAttr(index: Int, fallback: Int): Int =
        (secondary as TypedArray).getInt(index, fallback)

    fun getResourceIdAttr(index: Int, fallback: Int): Int =
        (secondary as TypedArray).getResourceId(index, fallback)

    fun getColorAttr(index: Int): ColorStateList? {
        val array = (secondary as TypedArray)
        if (array.hasValue(index)) {
            val resId = array.getResourceId(index, 0)
            if (resId != 0) {
                // A null from AppCompatResources also falls through to the TypedArray's color
                // list.
                val ret = AppCompatResources.getColorStateList(primary as Context, resId)
                if (ret != null) return ret
            }
        }
        return array.getColorStateList(index)
    }

    fun hasAttribute(index: Int): Boolean =
        (secondary as TypedArray).hasValue(index)

    /**
     * After recycling, the TypedArray must not be read again, so every getter above fails for this
     * instance.
     */
    fun recycleAttributes() =
        (secondary as TypedArray).recycle()

    fun findLastLocation(provider: String?): Location? {
        return try {
            // Any exception, including the null check on provider and a missing location
            // permission, is logged and turned into a null result.
            val lm = secondary as LocationManager
            if (lm.isProviderEnabled(provider!!)) lm.getLastKnownLocation(provider) else null
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
            null
        }
    }

    /**
     * Default ignores its argument and returns tertiary; subclasses can override it to change what
     * bindParams returns.
     */
    open fun getFieldValue(b: LottieFrameInfo<Any?>?): Any? = tertiary

    fun measureWidget(i: Int, constraintWidget: ConstraintWidget, measurer: Measurer?): Boolean {
        // One Measure object in secondary is reused on every call, so measurements must not
        // overlap.
        var measure: Measure = secondary as Measure
        measure.horizontalBehavior = constraintWidget.listDimensionBehaviors[0]
        measure.verticalBehavior = constraintWidget.listDimensionBehaviors[1]
        measure.horizontalDimension = constraintWidget.getWidth()
        measure.verticalDimension = constraintWidget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = i
        // Behaviour value 3 together with a positive dimension ratio marks an axis for the check
        // below.
        val horizontalBehavior = measure.horizontalBehavior == 3
        val verticalBehavior = measure.verticalBehavior == 3
        val horizontalDimensionFixed = horizontalBehavior && constraintWidget.dimensionRatio > 0.0f
        val verticalDimensionFixed = verticalBehavior && constraintWidget.dimensionRatio > 0.0f
        // If that axis also has matchConstraintDefault 4, its behaviour is set to 1 before the
        // measurer runs.
        if (horizontalDimensionFixed && constraintWidget.matchConstraintDefault[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalDimensionFixed && constraintWidget.matchConstraintDefault[1] == 4) {
            measure.verticalBehavior = 1
        }
        // The measurer fills the measured fields that are copied back into the widget below.
        measurer!!.measure(constraintWidget, measure)
        constraintWidget.setWidth(measure.measuredWidth)
        constraintWidget.setHeight(measure.measuredHeight)
        constraintWidget.hasBaseline = measure.measuredHasBaseline
        constraintWidget.setBaselineDistance(measure.measuredBaseline)
        // Strategy is reset to 0 so a stale value does not carry into the next use of the shared
        // Measure.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * A null id is bound as SQL NULL instead of being rejected.
     */
    fun deleteByWorkSpecId(id: String?) {
        val db = primary as Database
        db.assertNotMainThread()
        val stmt = (tertiary as SharedStatement).acquire()
        if (id == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, id)
        }
        // The statement is released in the finally block, so it goes back to the shared holder
        // even if the update throws.
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            (tertiary as SharedStatement).release(stmt)
        }
    }

    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        // One bind argument, for the work_spec_id placeholder.
        val query = RoomQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (primary as Database).assertNotMainThread()
        val cursor: Cursor = (primary as Database).query(query)
        val info: SystemIdInfo?
        try {
            val workSpecIdColumn = cursor.getColumnIndexOrThrow("work_spec_id")
            val systemIdColumn = cursor.getColumnIndexOrThrow("system_id")
            // Only the first row is read; if there is none the result is null.
            info = if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(string, systemId)
            } else {
                null
            }
        } finally {
            // Cursor and query are freed in finally, whether reading succeeded or threw.
            cursor.close()
            query.release()
        }
        return info
    }

    fun collectMatchParentWidgets(constraintWidget: ConstraintWidgetContainer) {
        (primary as ArrayList<*>).clear()
        val countChildren = constraintWidget.children.size
        for (i in 0 until countChildren) {
            val child = constraintWidget.children[i] as ConstraintWidget
            val matchHorizontal = child.listDimensionBehaviors[0] == 3
            val matchVertical = child.listDimensionBehaviors[1] == 3
            // A child is kept when either axis has behaviour value 3.
            if (!matchHorizontal && !matchVertical) {
                continue
            }
            @Suppress("UNCHECKED_CAST")
            (primary as ArrayList<Any>).add(child)
        }
        // Flags the container's measure graph as dirty after the list is rebuilt.
        constraintWidget.measureGraph.dirty = true
    }

    // Applies the size while the minimum dimensions are suspended, then restores them (clamped at 0).
    fun updateWidgetSize(constraintWidget: ConstraintWidgetContainer, sizeDependentPosition: Int, width: Int, height: Int) {
        // Minimums are saved first because they are zeroed while the size is applied. Example: a
        // saved minWidth of -5 is restored as 0, while 40 stays 40.
        val presetMinWidth = constraintWidget.minWidth
        val presetMinHeight = constraintWidget.minHeight
        constraintWidget.minWidth = 0
        constraintWidget.minHeight = 0
        constraintWidget.setWidth(width)
        constraintWidget.setHeight(height)
        constraintWidget.minWidth = if (presetMinWidth < 0) 0 else presetMinWidth
        constraintWidget.minHeight = if (presetMinHeight < 0) 0 else presetMinHeight
        (tertiary as ConstraintWidgetContainer).optimizationLevel = sizeDependentPosition
        (tertiary as ConstraintWidgetContainer).layout()
    }

    /**
     * Needs the executor-service constructor, which put the serial executor in primary.
     */
    fun executeSerially(r: Runnable?) {
        (primary as SerialExecutor).execute(r)
    }

    override fun onFailure(t: Throwable) {
        when (kind) {
            // Kind 3 treats any failure as impossible and rethrows it wrapped.
            3 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
            5 -> {
                // A cancelled request cancels the future in secondary, and checkState requires
                // that cancel to succeed. Other errors complete the completer with null instead of
                // an exception.
                if (t is RequestCancelledException) {
                    Preconditions.checkState((secondary as ListenableFuture<*>).cancel(false))
                } else {
                    @Suppress("UNCHECKED_CAST")
                    Preconditions.checkState((primary as Completer<Any?>).set(null))
                }
            }
            6 -> {
                // Any failure other than a request cancellation throws IllegalStateException;
                // otherwise the consumer gets code 1 with the surface.
                val isRequestCancellation = t is RequestCancelledException
                Preconditions.checkState(
                    isRequestCancellation,
                    "Camera surface session should only fail with request cancellation. " +
                            "Instead failed due to:\n$t"
                )
                @Suppress("UNCHECKED_CAST")
                val consumer = primary as Consumer<SurfaceResult>
                val surface = secondary as Surface
                consumer.accept(SurfaceResult(1, surface))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (primary as Completer<Any?>).setException(t)
            }
        }
    }

    /**
     * The result value is ignored; complete decides what to report from kind and the slots.
     */
    override fun onSuccess(result: Any?) {
        complete()
    }

    fun insertInTransaction(link: SystemIdInfo?) {
        // The insert and commit run inside one transaction, which endTransaction closes even if
        // the insert throws.
        val db = primary as Database
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            (secondary as InsertionAdapter).insert(link)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Example: with only flags missing the message is "Missing required properties: flags"; every
     * field is required.
     */
    fun buildConfig(): SchedulerConfig {
        var missing = ""
        if (primary as Long? == null) missing = " delta"
        if (secondary as Long? == null) missing = missing + " maxAllowedDelay"
        if (tertiary as Set<*>? == null) missing = e_2.h(missing, " flags")
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        @Suppress("UNCHECKED_CAST")
        return SchedulerConfig(primary as Long?, secondary as Long?, tertiary as Set<SchedulerFlag>?)
    }

    /**
     * The listener runs on the thread that cancels the completer's future.
     */
    override fun attachCompleter(h: Completer<Any?>): Any? {
        // The cancellation listener runs on a direct executor, on whatever thread cancels the
        // future.
        val listener = HolderRunnable(this, 5)
        val executor = CameraExecutors.directExecutor()
        h.addCancellationListener(listener, executor)
        @Suppress("UNCHECKED_CAST")
        (tertiary as HandlerFuture<Any?>).completerRef.set(h)
        // The returned string is the debug tag for the adapted future, built from the callable's
        // toString.
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    override fun getFallbackUri(): Uri? = tertiary as Uri?

    override fun createSource(b: OpenHelperConfiguration): OpenHelper {
        return CopyOpenHelper(
            b.context,
            primary as String?,
            secondary as File?,
            b.callback.version,
            (tertiary as OpenHelperFactory).createSource(b)
        )
    }

    override fun getEmptyValue(): Any? = null

    override fun getUri(): Uri? = primary as Uri?

    override fun getDescription(): ClipDescription? = secondary as ClipDescription?

    override fun doNothing() {}

    /**
     * Only kinds 11 and 16 have custom text; others use Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            11 -> {
                val variable = primary as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    // Prints nine strengths, and only when primary is set.
                    for (i in 0 until 9) {
                        s = e_2.m(s).append((primary as SolverVariable).strengths[i]).append(" ").toString()
                    }
                }
                e_2.p(s, "] ").append(primary as SolverVariable?).toString()
            }
            16 -> {
                // Null parts are left out. Example: uri null, action "VIEW", type null gives
                // "NavDeepLinkRequest{ action=VIEW }".
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append((primary as Uri?).toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                builder.append(" }").toString()
            }
            else -> super.toString()
        }
    }
}
