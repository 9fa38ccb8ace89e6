package ui.delay;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A dialog button: closes the dialog, then runs its action. kind tells the buttons apart. */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Function0 action;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, Function0 action, int kind) {
        this.dialog = dialog;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
