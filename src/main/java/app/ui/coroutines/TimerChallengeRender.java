package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import common.Unit;
import continuations.Continuation;
import coroutineimpl.SuspendLambda;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultUtils;

/**
 * Coroutine body that scrambles the cube in the activity's GL view. It never suspends, so a single
 * call runs it to the end.
 */
public final class TimerChallengeRender extends SuspendLambda implements Function2 {
    public final TimerChallengeActivity activity;

    public TimerChallengeRender(TimerChallengeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeRender(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerChallengeRender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        GLView gLView = this.activity.glView;
        // If there is no GL view yet, nothing happens and the body returns null instead of Unit.
        if (gLView != null) {
            gLView.scramble();
            return Unit.INSTANCE;
        }
        return null;
    }
}
