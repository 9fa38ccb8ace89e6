/*
 * Takes a snapshot of the open game into a new SavedGame, stores it in the static
 * MyApplication.savedGame, then cancels the job it was given. The snapshot holds the static
 * GameMenuActivity.selectedSize, the cube's cubes Vector as shuffleMoves and its moves Vector as
 * madeMoves. glView must be set when this runs, or the null checks throw before anything is saved.
 */
package app.ui.coroutines;

import app.session.AppSession;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;
import game.SavedGame;
import kotlinx.coroutines.CompletableJob;

import java.util.Vector;

public final class SaveGameStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameMoveGLActivity activity;
    public final CompletableJob gameState;

    public SaveGameStateCoroutine(GameMoveGLActivity gameMoveGLActivity, CompletableJob t_2Var, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = gameMoveGLActivity;
        this.gameState = t_2Var;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SaveGameStateCoroutine(this.activity, this.gameState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveGameStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MyApplication myApplication = MyApplication.instance;
        int i = GameMenuActivity.selectedSize;
        GLView gLView = this.activity.glView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(gLView);
        Vector vector = gLView.renderer.cube.cubes;
        // A null cubes Vector is saved as an empty one; moves gets no such fallback and must not
        // be null.
        if (vector == null) {
            vector = new Vector();
        }
        GLView gLView2 = this.activity.glView;
        kotlin.jvm.internal.Intrinsics.checkNotNull(gLView2);
        Vector vector2 = gLView2.renderer.cube.moves;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vector2, "madeMoves");
        SavedGame savedGame = new SavedGame();
        savedGame.cubeSize = i;
        // Both Vectors are stored by reference, so later changes to the cube's Vectors also show
        // in the saved game.
        savedGame.shuffleMoves = vector;
        savedGame.madeMoves = vector2;
        MyApplication.savedGame = savedGame;
        // The job is cancelled only after the new SavedGame is in place.
        AppSession.cancelJob(this.gameState);
        return kotlin.Unit.INSTANCE;
    }
}
