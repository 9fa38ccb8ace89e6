/*
 * Runs once on a coroutine to scramble the cube in the timer challenge's GL view.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class TimerChallengeRender extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Returns what invokeSuspend yields, so the result is null when there is no GL view.
        return ((TimerChallengeRender) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GLView gLView = this.activity.glView;
        if (gLView != null) {
            // Scrambling happens only when the activity already has its glView; without it the
            // coroutine ends with null instead of Unit.
            gLView.scramble();
            return Unit.INSTANCE;
        }
        return null;
    }
}
