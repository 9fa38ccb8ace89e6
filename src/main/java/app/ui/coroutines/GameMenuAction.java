/*
 * No-argument callback for the game menu screen, whose behaviour is set by mode. Mode 0 reports a
 * cube selection. Mode 1 launches a coroutine that shows an ad loading dialog wired to a mode 0
 * action. Mode 2 starts the game with the static start dialog flag cleared, and any other mode
 * starts it with the flag set.
 */
package app.ui.coroutines;

import app.session.AppSession;
import app.utils.Utils2;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;

public final class GameMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final GameMenuActivity activity;
    public final int menuIndex;

    public GameMenuAction(GameMenuActivity gameMenuActivity, int menuIndex, int mode) {
        super(0);
        this.mode = mode;
        this.activity = gameMenuActivity;
        this.menuIndex = menuIndex;
    }

    public final void runAction() {
        int mode = this.mode;
        int menuIndex = this.menuIndex;
        GameMenuActivity gameMenuActivity = activity;
        switch (mode) {
            case 0:
                GameMenuActivity.onCubeSelected(gameMenuActivity, menuIndex);
                return;
            case 1:
                // The coroutine receives the same menu index, which it later passes to its mode 0
                // action.
                AppSession.launch(Utils2.lifecycleScope(gameMenuActivity), null, new GameMenuLaunchTask(gameMenuActivity, menuIndex, null), 3);
                return;
            case 2:
                // The flag is static, so the value written here stays in place for any later read
                // in the process, not only in this activity instance.
                GameMenuActivity.showStartDialog = false;
                gameMenuActivity.startGame(menuIndex);
                return;
            default:
                GameMenuActivity.showStartDialog = true;
                gameMenuActivity.startGame(menuIndex);
                return;
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every branch does the same thing, so each mode runs its action and yields Unit.
        switch (this.mode) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
