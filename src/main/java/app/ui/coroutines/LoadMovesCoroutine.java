package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.Vector;

/**
 * Returns the cube's faces in their current places for the timer challenge.
 */
public final class LoadMovesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public LoadMovesCoroutine(TimerChallengeActivity timerChallengeActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LoadMovesCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMovesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        GLView gLView = this.activity.glView;
        Vector vector;
        // There are three outcomes. The result is null when glView is unset, and an empty Vector
        // when the cube has no faces yet. Otherwise it is the cube's own Vector, not a copy.
        if (gLView != null) {
            vector = gLView.renderer.cube.cubes;
            if (vector == null) {
                vector = new Vector();
            }
        } else {
            vector = null;
        }
        return vector;
    }
}
