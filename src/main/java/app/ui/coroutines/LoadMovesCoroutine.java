package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.Vector;

/**
 * Returns the cube's shuffle moves for the timer challenge.
 */
public final class LoadMovesCoroutine extends sb.i_2 implements yb.p_2 {
    public final TimerChallengeActivity activity;

    public LoadMovesCoroutine(TimerChallengeActivity timerChallengeActivity, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new LoadMovesCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMovesCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        GLView gLView = this.activity.glView;
        Vector vector;
        // There are three outcomes. The result is null when glView is unset, and an empty Vector
        // when the cube has no shuffle list. Otherwise it is the cube's own Vector, not a copy.
        if (gLView != null) {
            vector = gLView.renderer.cube.shuffleMoves;
            if (vector == null) {
                vector = new Vector();
            }
        } else {
            vector = null;
        }
        return vector;
    }
}
