/*
 * Makes the close button on PremiumActivity visible when run as a coroutine body. create copies
 * the captured activity with the new continuation, and invoke runs that copy straight away.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PremiumVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Captured at construction and passed to every copy that create makes.
     */
    public final PremiumActivity activity;


    public PremiumVisibilityCoroutine(PremiumActivity premiumActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PremiumVisibilityCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PremiumVisibilityCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 0 is View.VISIBLE; the body never suspends, so Unit is returned on the same call that
        // shows the button.
        activity.getBinding().closeButton.setVisibility(0);
        return Unit.INSTANCE;
    }
}
