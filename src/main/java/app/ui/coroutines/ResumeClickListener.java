/*
 * Handles the result dialog's resume button: it closes the dialog, gives the activity a new
 * SupervisorJob as mainContext and starts the challenge again.
 */
package app.ui.coroutines;

import android.app.Dialog;
import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class ResumeClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TimerChallengeActivity activity;
    public final boolean success;

    public ResumeClickListener(Dialog dialog, TimerChallengeActivity timerChallengeActivity, boolean z) {
        this.dialog = dialog;
        this.activity = timerChallengeActivity;
        this.success = z;
    }

    @Override
    public final void onClick(View view) {
        int i = TimerChallengeActivity.DEFAULT_VALUE;
        Dialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
        TimerChallengeActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        dialog.dismiss();
        // The job is replaced before startChallenge runs in either branch.
        activity.mainContext = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        int startValue = activity.startValue;
        // A full restart happens after a win or when startValue is 0; after a loss with startValue
        // 30, the challenge continues from 30 and the timer view is not reset.
        if (startValue == 0 || this.success) {
            activity.getBinding().timerView.reset();
            activity.startChallenge(activity.totalSeconds);
        } else {
            activity.startChallenge(startValue);
        }
    }
}
