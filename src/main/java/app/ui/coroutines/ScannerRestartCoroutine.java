/*
 * Runs ScannerActivity.startSolverJob once for the captured activity and completes with Unit. Its
 * body matches ScannerResetCoroutine's, so the two differ only in which class a caller launches.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScannerRestartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with every copy that create builds, so repeated runs all act on the same
     * ScannerActivity.
     */
    public final ScannerActivity this$0;

    public ScannerRestartCoroutine(ScannerActivity scannerActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = scannerActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ScannerRestartCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScannerRestartCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // throwOnFailure above rethrows if the coroutine was resumed with a failed result. Nothing
        // here catches a failure inside startSolverJob, so it escapes to the launching scope.
        ScannerActivity.startSolverJob(this.this$0);
        return Unit.INSTANCE;
    }
}
