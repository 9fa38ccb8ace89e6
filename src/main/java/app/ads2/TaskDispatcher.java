/*
 * Bundles an opcode and three untyped arguments into a Runnable. run casts the arguments to the
 * types the chosen branch expects and forwards them to a static helper or an instance method. The
 * fields are final and no state is kept between runs, so what target, payload and extra mean is
 * fixed only by the opcode passed to the constructor. A wrong argument type for the opcode
 * surfaces as a ClassCastException when run executes, not at construction. Opcode 2, negative
 * values and values above 25 all reach the default branch.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.holder.TaggedHolder;
import app.ui.coroutines.ScannerImageAnalyzer;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.SessionManager;
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import adsmodel.AdPayload;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, chosen by opcode, on the three stored arguments.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the switch branch in run; 0, 1 and 3 to 25 have their own cases.
     */
    public final int opcode;
    /**
     * target, payload and extra are passed in that order as the first, second and third argument
     * of the chosen branch.
     */
    public final Object target;

    public final Object payload;
    public final Object extra;


    /**
     * The opcode comes last, after the three arguments it interprets.
     */
    public TaskDispatcher(Object target, Object payload, Object extra, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }


    @Override
    public final void run() {
        // Cases 25 down to 20 simply forward the three arguments to static helpers.
        switch (this.opcode) {
            case 25:
                com.vungle.ads.internal.network.l_2.a(
                        (com.vungle.ads.internal.network.l_2) this.target,
                        (String) this.payload,
                        (String) this.extra);
                break;
            case 24:
                com.vungle.ads.internal.load.m_2.b(
                        (File) this.target,
                        (File) this.payload,
                        (File) this.extra);
                break;
            case 23:
                com.vungle.ads.internal.load.m_2.a(
                        (com.vungle.ads.internal.downloader.d_2) this.target,
                        (com.vungle.ads.internal.downloader.n_2) this.payload,
                        (File) this.extra);
                break;
            case 22:
                com.vungle.ads.internal.load.j_2.b(
                        (com.vungle.ads.internal.load.k_2) this.target,
                        (Throwable) this.payload,
                        (AdPayload) this.extra);
                break;
            case 21:
                com.vungle.ads.internal.load.j_2.a(
                        (com.vungle.ads.internal.load.k_2) this.target,
                        (AdPayload) this.payload,
                        (com.vungle.ads.internal.network.j_2) this.extra);
                break;
            case 20:
                com.vungle.ads.internal.downloader.l_2.a(
                        (com.vungle.ads.internal.downloader.l_2) this.target,
                        (com.vungle.ads.internal.downloader.n_2) this.payload,
                        (com.vungle.ads.internal.downloader.i_2) this.extra);
                break;
            case 19: {
                // set up image analysis and bind it to the camera
                Future requestFuture = (ListenableFuture) this.target;
                ScannerActivity activity = (ScannerActivity) this.payload;
                Context ctx = (Context) this.extra;

                int currentColor = ScannerActivity.currentColor;

                // These checks throw for a null argument outside the try block, so such failures
                // are not logged below.
                Intrinsics.checkNotNullParameter(requestFuture, "$cameraProviderFuture");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ctx, "$context");
                try {
                    // get blocks until the provider future completes; its failure or an interrupt
                    // lands in the catch below.
                    ProcessCameraProvider cameraProvider =
                            (ProcessCameraProvider) requestFuture.get();

                    // The builder uses raw constants for output format, aspect ratio and
                    // backpressure strategy. The analysis is built before binding so the analyzer
                    // can be attached first.
                    ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
                    builder.setOutputImageFormat(2);
                    builder.setTargetAspectRatio(
                            Integer.valueOf(
                                    0
                            ));
                    builder.setBackpressureStrategy(0);

                    // Stored on the activity before binding; the analyzer below is attached to
                    // that stored instance.
                    activity.imageAnalysis = builder.build();

                    activity.imageAnalysis.setAnalyzer(activity.executor,
                            new ScannerImageAnalyzer(activity)
                    );

                    // The selector keeps the back lens.
                    CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();

                    // unbind
                    cameraProvider.unbindAll();

                    // Binding follows unbindAll, so only this analysis stays bound. ctx is cast to
                    // LifecycleOwner, so a context that is not one throws inside the try and is
                    // only logged.
                    activity.viewBinding = cameraProvider.bindToLifecycle(
                            (LifecycleOwner) ctx,
                            cameraSelector,
                            activity.imageAnalysis
                    );

                } catch (Exception e) {
                    // Without the binding the scanner gets no frames, so the failure is reported.
                    AppLogger.logError("bindCamera: ", e.getLocalizedMessage(), "Scan");
                }
                break;
            }
            case 18: {
                BiConsumer handler = (BiConsumer) this.target;
                String name = (String) this.payload;
                configfetch.ConfigState state = (configfetch.ConfigState) this.extra;

                Pattern pattern = configfetch.ConfigFetcher.PATTERN;
                // Hands the config name and state to the handler.
                handler.accept(name, state);
                break;
            }
            case 17: {
                // Cases 17, 16 and 15 differ only in the metric slot set on a fresh record
                // builder: gauge, network or trace. The builder then goes to dispatch together
                // with the app state.
                transport.MetricTransport trace2 = (transport.MetricTransport) this.target;
                perfmetrics.GaugeMetric builder2 = (perfmetrics.GaugeMetric) this.payload;
                perfmetrics.AppState subscriber2 = (perfmetrics.AppState) this.extra;
                perflog.PerfLogger logger;

                logger = transport.MetricTransport.logger;
                // getClass only null-checks the transport before the record is built.
                trace2.getClass();
                perfmetrics.MetricBuilder clone2 = perfmetrics.MetricRecord.newBuilder();
                clone2.setGauge(builder2);
                trace2.dispatch(clone2, subscriber2);
                break;
            }
            case 16: {
                transport.MetricTransport trace1 = (transport.MetricTransport) this.target;
                perfmetrics.NetworkMetric builder1 = (perfmetrics.NetworkMetric) this.payload;
                perfmetrics.AppState subscriber1 = (perfmetrics.AppState) this.extra;
                perflog.PerfLogger logger;

                logger = transport.MetricTransport.logger;
                trace1.getClass();
                perfmetrics.MetricBuilder clone1 = perfmetrics.MetricRecord.newBuilder();
                clone1.setNetwork(builder1);
                trace1.dispatch(clone1, subscriber1);
                break;
            }
            case 15: {
                transport.MetricTransport trace = (transport.MetricTransport) this.target;
                perfmetrics.TraceMetric builder = (perfmetrics.TraceMetric) this.payload;
                perfmetrics.AppState subscriber = (perfmetrics.AppState) this.extra;
                perflog.PerfLogger logger;

                logger = transport.MetricTransport.logger;
                trace.getClass();
                perfmetrics.MetricBuilder clone = perfmetrics.MetricRecord.newBuilder();
                clone.setTrace(builder);
                trace.dispatch(clone, subscriber);
                break;
            }
            case 14:
                SessionManager manager = (SessionManager) this.target;
                Context context = (Context) this.payload;
                perfsession.PerfSession settings = (perfsession.PerfSession) this.extra;

                // Delegates to the static SessionManager.b with the manager, the context and the
                // session.
                SessionManager.b(manager, context, settings);
                break;
            case 13: {
                intents.IntentHandler pendingIntent = (intents.IntentHandler) this.target;
                Intent callback = (Intent) this.payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;

                int code = intents.IntentHandler.code;
                pendingIntent.getClass();
                // finally completes the task with null even when handle throws, so waiters are
                // released and the exception still leaves run.
                try {
                    pendingIntent.handle(callback);
                } finally {
                    taskCompletionSource.setResult(null);
                }
            }
            break;
            case 12: {
                Callable callable = (Callable) this.target;
                Executor executor = (Executor) this.payload;
                TaskCompletionSource result = (TaskCompletionSource) this.extra;


                ExecutorService executorService = taskutil.TaskUtils.executor;
                // call runs on this thread, and the returned Task gets a CompletionContinuation,
                // built with the same completion source, on the given executor. A call that
                // throws, including a non-Task result failing the cast, fails the source instead.
                try {
                    ((Task) callable.call())

                            .continueWith(
                                    executor,
                                    new taskutil.CompletionContinuation(1, result)
                            );
                } catch (Exception e) {
                    result.setException(e);
                }
                break;
            }
            case 11: {
                com.applovin.impl.sdk.network.b_2 listener = (com.applovin.impl.sdk.network.b_2) this.target;
                com.applovin.impl.sdk.network.d_2 callback = (com.applovin.impl.sdk.network.d_2) this.payload;
                AppLovinPostbackListener customPostbackListener = (AppLovinPostbackListener) this.extra;


                com.applovin.impl.sdk.network.b_2.e(listener, callback, customPostbackListener);
                break;
            }
            case 10:
                com.applovin.impl.adview.a_2 view = (com.applovin.impl.adview.a_2) this.target;
                String constant = (String) this.payload;
                String rewardedAd = (String) this.extra;

                com.applovin.impl.adview.a_2.m(view, constant, rewardedAd);
                break;
            case 9: {
                androidx.fragment.app.y1 impl = (androidx.fragment.app.y1) this.target;
                View sprite = (View) this.payload;
                Rect lastInEpicenterRect = (Rect) this.extra;

                // Only impl and the rect are null-checked here; sprite is not.
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(lastInEpicenterRect, "$lastInEpicenterRect");
                androidx.fragment.app.y1.j(sprite, lastInEpicenterRect);
                break;
            }
            case 8: {
                androidx.fragment.app.e2_2 operation = (androidx.fragment.app.e2_2) this.target;
                androidx.fragment.app.e2_2 operation2 = (androidx.fragment.app.e2_2) this.payload;
                androidx.fragment.app.p_2 batchingTransitionSet = (androidx.fragment.app.p_2) this.extra;
                Intrinsics.checkNotNullParameter(batchingTransitionSet, "this$0");
                // The fragments come from each operation's c field; isBack and the shared-element
                // map come from the transition set.
                Fragment inFragment = operation.c;
                Fragment outFragment = operation2.c;
                boolean isBack = batchingTransitionSet.o;
                androidx.collection.ArrayMap futures = batchingTransitionSet.n;

                {
                    androidx.fragment.app.w1_2 platformImpl = androidx.fragment.app.r1_2.a;


                    Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                    Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                    Intrinsics.checkNotNullParameter(futures, "sharedElements");

                    // Going back, the outgoing fragment gets the callback; otherwise the incoming
                    // one does. The shared-element map is only null-checked.
                    if (isBack) {
                        androidx.fragment.app.y1.enterTransitionCallback(outFragment);
                    } else {
                        androidx.fragment.app.y1.enterTransitionCallback(inFragment);
                    }
                }
                break;
            }
            case 7: {
                ViewGroup viewGroup = (ViewGroup) this.target;
                View sprite = (View) this.payload;
                androidx.fragment.app.f_2 operation = (androidx.fragment.app.f_2) this.extra;
                Intrinsics.checkNotNullParameter(viewGroup, "$container");
                Intrinsics.checkNotNullParameter(operation, "this$0");
                // Ends the view transition on the container before notifying through
                // operation.c.a.
                viewGroup.endViewTransition(sprite);
                operation.c.a.c(operation);
                break;
            }
            case 6: {
                fontloading.FontLoaderFactory workerFactory = (fontloading.FontLoaderFactory) this.target;
                cameracore.LoadCallback callback = (cameracore.LoadCallback) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;


                try {
                    // Any failure in this block, including the missing-provider case below, is
                    // reported to callback.onFailed.
                    emoji.FontConfig directRequest =
                            platform.PlatformUtils.fontRequestConfig(workerFactory.context);


                    if (directRequest == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }
                    // The loader is cast to FontLoader so its executor can be set; a different
                    // loader type fails the cast and goes to onFailed.
                    emoji.FontLoader fontLoader = (emoji.FontLoader) (directRequest.loader);
                    // The pool is assigned under the loader's lock before load is called.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = threadPoolExecutor;
                    }
                    directRequest.loader.load(
                            new emoji.LoadCallbackAdapter(callback, threadPoolExecutor)
                    );

                } catch (Throwable throwable) {
                    callback.onFailed(throwable);
                    // After a failure the pool is shut down and accepts no further tasks.
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 5:
                ((dispatch.EntryProcessor) this.target).process((motion.EntryTarget) this.payload, (Map.Entry) this.extra);
                break;
            case 4: {
                TaggedHolder holder = (TaggedHolder) this.target;

                // This branch always ends in a throw: if fail returns, throw null raises
                // NullPointerException, so no break is needed.
                cameraimpl.StringUtilsKt.fail(holder.secondary);
                throw null;
            }
            case 3: {
                motion.ToggleState valueAnimator = (motion.ToggleState) this.target;
                Runnable startAction = (Runnable) this.payload;
                Runnable stopAction = (Runnable) this.extra;

                // Runs exactly one of the two actions, chosen by the toggle's active flag at run
                // time.
                if (valueAnimator.active) {
                    startAction.run();
                } else {
                    stopAction.run();
                }
                break;
            }
            case 1: {
                cameracompat.CaptureSessionCallback device = (cameracompat.CaptureSessionCallback) this.target;
                CameraCaptureSession session = (CameraCaptureSession) this.payload;
                Surface surface = (Surface) this.extra;

                // Forwards the prepared surface to the wrapped callback's delegate.
                cameracompat.SessionCallbacks.onSurfacePrepared(
                        device.delegate,
                        session, surface);
            }
            break;
            case 0:
                CameraController agg = (CameraController) this.target;
                Executor executor = (Executor) this.payload;
                cameraimpl.StateListener camera = (cameraimpl.StateListener) this.extra;

                // Registers the listener in the observer set and maps it to its executor;
                // registering it again keeps one set entry and replaces the executor.
                ObserverRegistry collab = agg.stateObservers;
                ((Set) collab.observers).add(camera);
                ((Map) collab.executors).put(camera, executor);
                break;
            // Reached by opcode 2 and by every value outside 0 to 25.
            default:
                com.vungle.ads.internal.util.s_2.a(
                        (String) this.target,
                        (com.vungle.ads.internal.util.s_2) this.payload,
                        (callbacks.CompletionCallback) this.extra);
                break;
        }
    }
}
