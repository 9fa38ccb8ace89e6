/*
 * Click handler for the cube game screen, whose mode picks the action. Mode 0 closes the screen
 * and mode 1 scrambles the 3D cube view. Mode 2 starts the moves check for the clicked view, and
 * any other mode sets the activity's initialized flag.
 */
package app.ui.coroutines;


import android.view.View;

import com.talrevio.rubik_cube_solver.data.cubegame.GLView;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;

public final class GameMoveClickListener implements View.OnClickListener {
    public final int mode;
    public final GameMoveGLActivity activity;

    public GameMoveClickListener(GameMoveGLActivity gameMoveGLActivity, int mode) {
        this.mode = mode;
        this.activity = gameMoveGLActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        GameMoveGLActivity gameActivity = activity;
        switch (mode) {
            case 0: {
                int defaultValue = GameMoveGLActivity.DEFAULT_VALUE;
                // Throws NullPointerException if the listener was built with a null activity.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                gameActivity.finish();
                return;
            }
            case 1: {
                int defaultValue = GameMoveGLActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                GLView gl = gameActivity.glView;
                // Throws NullPointerException if the GL view has not been created yet, so scramble
                // is never called on null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(gl);
                gl.scramble();
                return;
            }
            case 2: {
                int defaultValue = GameMoveGLActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                // The clicked view is passed on together with the activity.
                GameMovesCheck.launchGameMovesCheck(gameActivity, view);
                return;
            }
            default: {
                int defaultValue = GameMoveGLActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameActivity, "this$0");
                // This click only sets the flag and does nothing else.
                gameActivity.initialized = true;
                return;
            }
        }
    }
}
