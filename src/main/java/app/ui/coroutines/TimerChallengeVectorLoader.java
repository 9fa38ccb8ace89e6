/*
 * Fetches the list of small cubes from the timer challenge's GL renderer as the result of a
 * one-shot coroutine.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.Vector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class TimerChallengeVectorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public TimerChallengeVectorLoader(TimerChallengeActivity timerChallengeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeVectorLoader(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns invokeSuspend's value unchanged, so the caller receives the Vector itself or
        // null.
        return ((TimerChallengeVectorLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GLView gLView = this.activity.glView;
        if (gLView != null) {
            Vector vector = gLView.renderer.cube.cubes;
            // A null cube list is replaced by a new empty Vector, so callers with a GL view never
            // get null and can iterate at once.
            if (vector == null) {
                vector = new Vector<>();
            }
            return vector;
        }
        // Null means the activity has no GL view yet, which differs from an empty list of cubes.
        return null;
    }
}
