/*
 * Turns a button click in CubeViewActivity into one action on that activity, picked by the integer
 * code fixed at construction. Codes 0 to 3 start the trial, step back a face, step forward a face
 * or close the screen. Codes 4 to 12 select cells 1 to 9, codes 13 to 17 select colors 1 to 5, and
 * every other code selects color 6. Both face steps first pass through
 * AppSession.preventDoubleClick with a 750 ms window. The forward step also checks the premium
 * flag and the manual-entry limit stored in preferences.
 */
package app.ui.coroutines;

import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;

import app.di.AppContainer;
import app.session.AppSession;

// Handles the CubeViewActivity buttons; action tells which button was clicked.
public final class CubeViewClickListener implements View.OnClickListener {
    /**
     * Code chosen at construction that decides the branch taken in onClick; any unmatched value,
     * negative or above 17, falls into the color-6 branch.
     */
    public final int action;
    public final CubeViewActivity activity;

    public CubeViewClickListener(CubeViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppContainer.get().billingManager().startProTrial(activity);
                return;
            case 1: {
                AppSession.preventDoubleClick(activity, view, 750L);
                // Only faces 2 through 6 can step back: face 3 becomes 2 and both labels read
                // "Face 2", while face 1 or 7 leaves the screen unchanged.
                int face = activity.currentFace;
                if (2 <= face && face < 7) {
                    face--;
                    // The new number is stored before the labels and updateFaceViews run, so they
                    // all see the decremented face.
                    activity.currentFace = face;
                    activity.getBinding().faceTitle.setText("Face " + activity.currentFace);
                    activity.getBinding().faceLabel.setText("Face " + activity.currentFace);
                    activity.updateFaceViews();
                    activity.rotateCube("PREVIOUS");
                    activity.resetCube();
                }
                return;
            }
            case 2:
                AppSession.preventDoubleClick(activity, view, 750L);
                if (AppContainer.get().preferencesStore().preferences.getBoolean("IS_APP_PREMIUM", false)) {
                    activity.advanceFace();
                } else {
                    // Free users may only continue while manual entries are left
                    activity.freeAttemptsLeft = AppContainer.get().preferencesStore().preferences.getInt("MANUAL_LIMIT", 3);
                    if (activity.freeAttemptsLeft == 0) {
                        AppSession.showLimitDialog(activity, activity, activity, new CubeViewInitializer(activity, 1), new CubeViewInitializer(activity, 2));
                    } else {
                        activity.advanceFace();
                    }
                }
                return;
            case 3:
                activity.finish();
                return;
            case 4:
                // Cell numbers run three behind the action code: action 4 selects cell 1 and
                // action 12 selects cell 9.
                activity.onCellSelected(1);
                return;
            case 5:
                activity.onCellSelected(2);
                return;
            case 6:
                activity.onCellSelected(3);
                return;
            case 7:
                activity.onCellSelected(4);
                return;
            case 8:
                activity.onCellSelected(5);
                return;
            case 9:
                activity.onCellSelected(6);
                return;
            case 10:
                activity.onCellSelected(7);
                return;
            case 11:
                activity.onCellSelected(8);
                return;
            case 12:
                activity.onCellSelected(9);
                return;
            case 13:
                activity.onColorSelected(1);
                return;
            case 14:
                activity.onColorSelected(2);
                return;
            case 15:
                activity.onColorSelected(3);
                return;
            case 16:
                activity.onColorSelected(4);
                return;
            case 17:
                activity.onColorSelected(5);
                return;
            default:
                activity.onColorSelected(6);
                return;
        }
    }
}
