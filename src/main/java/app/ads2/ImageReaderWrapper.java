/*
 * Reuses one class for four jobs, picked by constructor: a lock-guarded ImageReader proxy, a
 * capability probe over camera characteristics, a futures callback that completes a list and
 * cancels a scheduled future, and a comma joiner for integers. The fields lock, delegate and
 * supportsFlag change meaning with the constructor, so only the methods matching that constructor
 * may be called; the others fail their casts. The static methods resolve dynamic ranges:
 * updateConstraints narrows the allowed set, and resolveDynamicRange picks the first allowed
 * candidate that isCompatible accepts.
 */
package app.ads2;

import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.text.TextUtils;
import android.view.Surface;

import app.session.AppSession;
import app.support.util.ValueHolder;

import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class ImageReaderWrapper implements cameraimpl.ImageReaderProxy, futures.FutureCallback, formatting.ValueSink {
    /**
     * Monitor for every ImageReader call in the first constructor; in the others it holds a
     * ValueHolder, a ScheduledFuture or a ValueSource instead.
     */
    public final Object lock;


    public ImageReaderWrapper(ImageReader imageReader) {
        lock = new Object();
        supportsFlag = true;
        this.delegate = imageReader;
    }

    public ImageReaderWrapper(cameracompat.CharacteristicsCompat characteristics) {
        delegate = characteristics;
        lock = ValueHolder.fromCharacteristics(characteristics);
        // supportsFlag ends true only if the reported capabilities contain 18; a null array leaves
        // it false.
        int[] array = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean bl = false;
        if (array != null) {
            int n = array.length;
            for (int i = 0; i < n; ++i) {
                int n2 = array[i];
                if (n2 == 18) {
                    bl = true;
                    break;
                }
            }
        }
        supportsFlag = bl;
    }


    /**
     * Callback form: bl decides whether onSuccess drops null entries.
     */
    public ImageReaderWrapper(boolean bl, CallbackToFutureAdapter.Completer completer, ScheduledFuture scheduledFuture) {
        supportsFlag = bl;
        this.delegate = completer;
        this.lock = scheduledFuture;
    }

    /**
     * Joiner form: the flag starts true, so the first appended value gets no separator.
     */
    public ImageReaderWrapper(formatting.ValueSource other, StringBuilder stringBuilder) {
        this.lock = other;
        this.delegate = stringBuilder;
        this.supportsFlag = true;
    }


    /**
     * Holds an ImageReader, the characteristics, a Completer or a StringBuilder, depending on the
     * constructor.
     */
    public final Object delegate;
    /**
     * Matches a possibly partial range against a fully specified one by encoding and bit depth. A
     * requested encoding of 2 rejects candidate encoding 1 but otherwise, like 0, accepts any
     * encoding, while other encodings must be equal. A bit depth of 0 accepts any depth. Example:
     * request (0, 10) accepts (3, 10) and rejects (3, 8).
     */
    public static boolean isCompatible(cameracore.DynamicRange other, cameracore.DynamicRange fullySpecified) {
        Preconditions.checkState(fullySpecified.isFullySpecified(), "Fully specified range is not actually fully specified.");
        int n = other.encoding;
        int n2 = fullySpecified.encoding;
        if (n == 2 && n2 == 1) {
            return false;
        }
        if (n != 2 && n != 0 && n != n2) {
            return false;
        }
        int n3 = other.bitDepth;
        if (n3 != 0 && n3 != fullySpecified.bitDepth) {
            return false;
        }
        return true;
    }

    /**
     * Walks the candidates in insertion order and returns the first one that is not encoding 1,
     * lies in hashSet2 and is compatible. Returns null when none matches or when the request
     * itself has encoding 1.
     */
    public static cameracore.DynamicRange resolveDynamicRange(cameracore.DynamicRange dynamicRange, LinkedHashSet hashSet, HashSet hashSet2) {
        if (dynamicRange.encoding == 1) {
            return null;
        }
        Iterator iterator = hashSet.iterator();
        while (iterator.hasNext()) {
            cameracore.DynamicRange set = (cameracore.DynamicRange) iterator.next();
            // A null or not fully specified candidate throws instead of being skipped.
            Preconditions.checkNotNull(set, "Fully specified DynamicRange cannot be null.");
            Preconditions.checkState(set.isFullySpecified(), "Fully specified DynamicRange must have fully defined encoding.");
            if (set.encoding == 1) {
                continue;
            }
            if (!hashSet2.contains(set)) {
                // Candidates outside the constraints are only logged and skipped.
                AppSession.logWarning("DynamicRangeResolver", String.format("Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  %s\nCandidate dynamic range:\n  %s", dynamicRange, set));
                continue;
            }
            if (!isCompatible(dynamicRange, set)) continue;
            return set;
        }
        return null;
    }

    /**
     * Narrows hashSet in place to the constraints the holder gives for dynamicRange; an empty
     * constraint set means no restriction and leaves the set untouched. Example: {A, B} with
     * constraints {B, C} becomes {B}.
     */
    public static void updateConstraints(HashSet hashSet, cameracore.DynamicRange dynamicRange, ValueHolder holder) {
        // XOR with true negates, so the set must be non-empty on entry.
        Preconditions.checkState(hashSet.isEmpty() ^ true, "Cannot update already-empty constraints.");
        Set constraints = ((camerasupport.DynamicRangeConstraints) holder.contents).getConstraints(dynamicRange);
        if (constraints.isEmpty()) {
            return;
        }
        // The snapshot is taken before retainAll so the error can list the original constraints.
        // The caller's set is already emptied when the exception is thrown, e.g. {A, B} with
        // constraints {C}.
        HashSet hashSet2 = new HashSet(hashSet);
        hashSet.retainAll(constraints);
        if (hashSet.isEmpty()) {
            throw new IllegalArgumentException(String.format("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  %s\nConstraints:\n  %s\nExisting constraints:\n  %s", dynamicRange, TextUtils.join((CharSequence) "\n  ", constraints), TextUtils.join((CharSequence) "\n  ", hashSet2)));
        }
    }
    
    @Override
    public final void appendValue(formatting.ValueTag tag, int n) {
        // Example: values 3, 5 and 8 are appended as 3, 5, 8.
        if (this.supportsFlag) {
            this.supportsFlag = false;
        } else {
            ((StringBuilder)this.delegate).append(", ");
        }
        ((StringBuilder)this.delegate).append(n);
    }

    @Override
    public final ImageProxy acquireLatestImage2() {
        // Every reader call holds the same lock, so close cannot interleave with an acquire.
        Object object = this.lock;
        synchronized (object) {
            Image image;
            try {
                image = ((ImageReader) this.delegate).acquireLatestImage();
            } catch (RuntimeException runtimeException) {
                // Only this exact message is turned into a null result; any other RuntimeException
                // is rethrown.
                if ("ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                    image = null;
                } else {
                    throw runtimeException;
                }
            }
            // When no image is available, null is returned rather than a proxy.
            return image != null ? new cameracore.MediaImageProxy(image) : null;
        }
    }
    
    @Override
    public final void close() {
        Object object = this.lock;
        synchronized (object) {
            ((ImageReader) this.delegate).close();
            return;
        }
    }
    
    @Override
    public final int getImageFormat2() {
        Object object = this.lock;
        synchronized (object) {
            int n = ((ImageReader) this.delegate).getImageFormat();
            return n;
        }
    }

    @Override
    public final void clearImageListener() {
        Object object = this.lock;
        synchronized (object) {
            // supportsFlag tracks listener state here: true when none is set, false after
            // setImageListener.
            this.supportsFlag = true;
            ((ImageReader) this.delegate).setOnImageAvailableListener(null, null);
            return;
        }
    }
    
    @Override
    public final void setImageListener(cameraimpl.ImageListener callback, Executor executor) {
        Object object = this.lock;
        synchronized (object) {
            this.supportsFlag = false;
            // The adapter carries the caller's executor and callback; the reader invokes it on the
            // handler returned by PlatformUtils.mainHandler.
            cameracore.ImageAvailableAdapter wrapper = new cameracore.ImageAvailableAdapter(this, executor, callback);
            ((ImageReader) this.delegate)
                    .setOnImageAvailableListener(wrapper, platform.PlatformUtils.mainHandler());
            return;
        }
    }

    @Override
    public final int getHeight() {
        Object obj = this.lock;
        synchronized (obj) {
            int height = ((ImageReader) this.delegate).getHeight();
            return height;
        }
    }

    @Override
    public final int getWidth() {
        Object obj = this.lock;
        synchronized (obj) {
            int width = ((ImageReader) this.delegate).getWidth();
            return width;
        }
    }
    
    @Override
    public final Surface getSurface2() {
        Object object = this.lock;
        synchronized (object) {
            Surface surface = ((ImageReader) this.delegate).getSurface();
            return surface;
        }
    }

    @Override
    public final int getMaxImages2() {
        Object object = this.lock;
        synchronized (object) {
            int n = ((ImageReader) this.delegate).getMaxImages();
            return n;
        }
    }
    @Override
    public final ImageProxy acquireNextImage2() {
        Object object = this.lock;
        synchronized (object) {
            Image image;
            try {
                image = ((ImageReader) this.delegate).acquireNextImage();
            } catch (RuntimeException runtimeException) {
                // Same handling as acquireLatestImage2: that one message yields null.
                if ("ImageReaderContext is not initialized".equals(runtimeException.getMessage())) {
                    image = null;
                } else {
                    throw runtimeException;
                }
            }
            return image != null ? new cameracore.MediaImageProxy(image) : null;
        }
    }
    
    /**
     * Its meaning depends on the constructor: capability found, listener cleared, drop nulls, or
     * the next value is the first.
     */
    public boolean supportsFlag;
    
    @Override
    public final void onFailure(Throwable th) {
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.delegate;
        // A failure still completes the future, with an empty unmodifiable list, so callers see no
        // exception.
        completer.set(Collections.unmodifiableList(Collections.emptyList()));
        ((ScheduledFuture) this.lock).cancel(true);
    }
    
    @Override
    public final void onSuccess(Object r) {
        // Copies the input so removing nulls leaves the caller's list unchanged; e.g. [p1, null,
        // p2] becomes [p1, p2] when supportsFlag is true.
        ArrayList<ImageProxy> arrayList = new ArrayList<ImageProxy>((List) r);
        if (this.supportsFlag) {
            arrayList.removeAll(Collections.singleton(null));
        }
        // After the result is set, the scheduled future is cancelled with interruption, as
        // onFailure also does.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.delegate;
        completer.set(arrayList);
        ((ScheduledFuture) this.lock).cancel(true);
    }
}
