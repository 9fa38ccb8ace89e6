/*
 * Closes the given Dialog on click; the kind number chooses a switch branch, and each branch
 * dismisses the dialog.
 */
package app.ui.coroutines;

import android.app.Dialog;
import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Set from the constructor's kind argument and read only by onClick().
     */
    public final int index;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int kind) {
        this.index = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                Dialog $dialog = dialog;
                String[] permissions = ShowMovesActivity.permissions;

                $dialog.dismiss();
                break;
            default:
                $dialog = dialog;

                $dialog.dismiss();
        }
    }
}
