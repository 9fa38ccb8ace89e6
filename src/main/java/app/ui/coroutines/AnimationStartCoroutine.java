/*
 * Starts the given Animation on the animatedView of the PremiumActivity's binding as a Kotlin
 * suspend lambda, then finishes with Unit without ever suspending. create() makes a fresh copy
 * bound to the same activity and animation, and invoke() builds that copy and runs invokeSuspend()
 * at once.
 */
package app.ui.coroutines;

import android.view.animation.Animation;

import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnimationStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PremiumActivity activity;
    public final Animation animation;

    public AnimationStartCoroutine(PremiumActivity activity, Animation animation, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnimationStartCoroutine(activity, animation, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnimationStartCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the incoming result holds a failure; the next line touches a view, so the
        // coroutine has to run on the UI thread.
        ResultKt.throwOnFailure(result);
        activity.getBinding().animatedView.startAnimation(animation);
        return Unit.INSTANCE;
    }
}
