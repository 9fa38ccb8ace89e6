/*
 * Handles a click on a timer challenge dialog button, with the action fixed by buttonType at
 * construction. Types 0 and 1 both call updateTimeDisplay and then dismiss the dialog. Any other
 * value, such as the 2 the result dialog passes, finishes the activity and then dismisses.
 */
package app.ui.coroutines;

import android.app.Dialog;
import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonType;
    public final TimerChallengeActivity activity;
    public final Dialog dialog;

    public DialogButtonClickListener(TimerChallengeActivity timerChallengeActivity, Dialog dialog, int i) {
        this.buttonType = i;
        this.activity = timerChallengeActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonType;
        Dialog dialog = this.dialog;
        TimerChallengeActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = TimerChallengeActivity.DEFAULT_VALUE;
                // These checks throw before any action if the activity or the dialog is null; each
                // branch repeats them.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                activity.updateTimeDisplay();
                dialog.dismiss();
                return;
            case 1:
                int i3 = TimerChallengeActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                activity.updateTimeDisplay();
                dialog.dismiss();
                return;
            default:
                int i4 = TimerChallengeActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // finish only asks the activity to end, so the dialog is still dismissed on the
                // next line.
                activity.finish();
                dialog.dismiss();
                return;
        }
    }
}
