/*
 * Wraps a single launch in a coroutine body. Each run creates a fresh instance for the same
 * scanner activity, and the body starts a separate launch rather than suspending on it, then
 * returns Unit.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import app.session.AppSession;
import app.utils.Utils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Does no camera work itself. It launches cameraAnimation in the activity's lifecycle scope and
 * returns at once.
 */
public final class ScannerLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerLaunchCoroutine(ScannerActivity scannerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = scannerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each launch gets a new instance holding the same activity.
        return new ScannerLaunchCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScannerLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ScannerActivity scannerActivity = this.activity;
        // The lambda ignores its scope argument and passes only its continuation to
        // cameraAnimation, so that call runs as the launched coroutine's body; the activity is
        // captured from the local.
        AppSession.launch(Utils2.lifecycleScope(scannerActivity), null, (scope, cont) -> CameraAnimationCoroutine.cameraAnimation(scannerActivity, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
