/*
 * Handles a button click in one of two dialogs, choosing the action by which constructor built the
 * listener. The ShowMovesActivity constructor sets kind 0 and the DashboardFragment constructor
 * sets kind 1; the host is stored as Object and cast back in onClick().
 */
package app.ui.coroutines;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;

public final class DialogClickListener implements View.OnClickListener {
    // Kind 0 closes the dialog and finishes ShowMovesActivity;
    // kind 1 opens the app's system settings from DashboardFragment.
    public final int kind;
    public final Dialog dialog;
    /**
     * The host's class has to match kind, because onClick() casts it without any check.
     */
    public final Object target;

    public DialogClickListener(Dialog dialog, ShowMovesActivity host) {
        this.kind = 0;
        this.dialog = dialog;
        this.target = host;
    }

    public DialogClickListener(DashboardFragment host, Dialog dialog) {
        this.kind = 1;
        this.target = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Activity host = (ShowMovesActivity) target;
                String[] permissions = ShowMovesActivity.permissions;

                dialog.dismiss();
                host.finish();
                break;
            default:
                Fragment $this$showSettingsDialog = (Fragment) target;

                // The "package" URI built from the fragment's package name points the settings
                // screen at this app; requireContext() throws IllegalStateException if the
                // fragment is no longer attached when the click arrives.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", $this$showSettingsDialog.requireContext().getPackageName(), null);

                intent.setData(uri);
                $this$showSettingsDialog.requireContext().startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
