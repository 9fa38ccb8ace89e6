package app.clicks;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * The app's small click listeners merged into one class: kind picks the body. 5 and 6 close their
 * screen (game menu, instructions); 8 runs an instructions card's listener; 9 closes its dialog.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchingClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
            case 6:
                ((Activity) target).finish();
                return;
            case 8:
                ((app.adapter.InstructionsAdapter) target).listener.invoke();
                return;
            case 9:
                ((Dialog) target).dismiss();
                return;
            default:
                return;
        }
    }
}
