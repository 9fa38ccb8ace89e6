package app.ui.coroutines;

import android.widget.Toast;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;

/**
 * Shows a short toast asking the player to shuffle first. It does no other work and never
 * suspends.
 */
public final class ShuffleFirstToastCoroutine extends sb.i_2 implements yb.p_2 {
    public final GameMoveGLActivity activity;

    public ShuffleFirstToastCoroutine(GameMoveGLActivity gameMoveGLActivity, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new ShuffleFirstToastCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShuffleFirstToastCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        Toast.makeText(this.activity, "Cube already solved!.Please shuffle cube", 0).show();
        return nb.w_2.a;
    }
}
