package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;
import game.SavedGame;
import ic.t_2;

import java.util.Vector;

/**
 * Copies the current cube size and move lists into a new SavedGame and publishes it as
 * MyApplication.savedGame.
 */
public final class SaveGameStateCoroutine extends sb.i_2 implements yb.p_2 {
    public final GameMoveGLActivity activity;
    public final t_2 gameState;

    public SaveGameStateCoroutine(GameMoveGLActivity gameMoveGLActivity, t_2 t_2Var, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
        this.gameState = t_2Var;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new SaveGameStateCoroutine(this.activity, this.gameState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveGameStateCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        MyApplication myApplication = MyApplication.instance;
        // The size comes from the menu's static selection, not from the cube being rendered.
        int i = GameMenuActivity.selectedSize;
        GLView gLView = this.activity.glView;
        lb.a_2.X(gLView);
        Vector vector = gLView.renderer.cube.shuffleMoves;
        // A null shuffle list is replaced by an empty Vector, so a saved game never holds null
        // shuffle moves.
        if (vector == null) {
            vector = new Vector();
        }
        GLView gLView2 = this.activity.glView;
        lb.a_2.X(gLView2);
        Vector vector2 = gLView2.renderer.cube.madeMoves;
        lb.a_2.Z(vector2, "madeMoves");
        SavedGame savedGame = new SavedGame();
        savedGame.cubeSize = i;
        savedGame.shuffleMoves = vector;
        // Both Vectors are assigned by reference, so later moves on the live cube also show up in
        // the saved game.
        savedGame.madeMoves = vector2;
        MyApplication.savedGame = savedGame;
        // gameState is passed on only after the saved game has been stored.
        nb.y_2.N(this.gameState);
        return nb.w_2.a;
    }
}
