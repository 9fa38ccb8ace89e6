/*
 * Starts a second coroutine that runs CubeCameraSequenceSix.cubeCameraSequenceSix for the captured
 * CubeViewActivity, then completes with Unit. The body does not suspend, and it does not wait on
 * the launched block. invoke builds a fresh copy through create and runs that copy's body, so one
 * instance can be started more than once.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;

import app.session.AppSession;
import app.utils.Utils2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CubeViewLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CubeViewActivity this$0;

    public CubeViewLaunchCoroutine(CubeViewActivity cubeViewActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = cubeViewActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new CubeViewLaunchCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never stored; the continuation is the one value that
        // reaches the new copy.
        return ((CubeViewLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CubeViewActivity cubeViewActivity = this.this$0;
        // The camera sequence runs in the scope returned by Utils2.lifecycleScope for this
        // activity, not in this coroutine's own scope. Unit is returned right after the launch
        // call.
        AppSession.launch(Utils2.lifecycleScope(cubeViewActivity), null, (scope, cont) -> CubeCameraSequenceSix.cubeCameraSequenceSix(cubeViewActivity, (Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
