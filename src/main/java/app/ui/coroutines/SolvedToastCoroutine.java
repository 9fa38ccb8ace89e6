package app.ui.coroutines;

import android.widget.Toast;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;

/**
 * Coroutine body that shows a short toast on the game screen. It never suspends and returns the
 * unit result.
 */
public final class SolvedToastCoroutine extends sb.i_2 implements yb.p_2 {
    public final GameMoveGLActivity activity;

    public SolvedToastCoroutine(GameMoveGLActivity gameMoveGLActivity, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new SolvedToastCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SolvedToastCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Cube is Already Solved", 0).show();
        return nb.w_2.a;
    }
}
