package app.ui.coroutines;

import android.view.animation.Animation;

import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;

public final class AnimationStartCoroutine extends sb.i_2 implements yb.p_2 {
    public final PremiumActivity activity;
    public final Animation animation;

    public AnimationStartCoroutine(PremiumActivity activity, Animation animation, qb.e_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final qb.e_2 create(Object value, qb.e_2 completion) {
        return new AnimationStartCoroutine(activity, animation, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimationStartCoroutine) create((ic.d0_2) p1, (qb.e_2) p2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;

        c0.g_2.u0(result);
        // Completes without suspending. getBinding() must return the inflated binding, and each
        // run starts the same Animation object on animatedView.
        activity.getBinding().animatedView.startAnimation(animation);
        return nb.w_2.a;
    }
}
