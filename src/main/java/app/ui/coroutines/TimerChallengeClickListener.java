/*
 * Click handler for the timer challenge screen. Mode 0 closes the screen, and any other mode acts
 * as a start and stop toggle. While the timer runs, it cancels the job held in mainContext and
 * launches TimerChallengeStopTask. Otherwise it hides the blocker overlay and starts a challenge
 * of totalSeconds.
 */
package app.ui.coroutines;

import app.session.AppSession;
import app.utils.Utils2;

import android.view.View;
import android.widget.RelativeLayout;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class TimerChallengeClickListener implements View.OnClickListener {
    public final int mode;
    public final TimerChallengeActivity activity;

    public TimerChallengeClickListener(TimerChallengeActivity timerChallengeActivity, int mode) {
        this.mode = mode;
        this.activity = timerChallengeActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TimerChallengeActivity timerActivity = activity;
        switch (mode) {
            case 0: {
                int defaultValue = TimerChallengeActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                timerActivity.finish();
                return;
            }
            default: {
                int defaultValue = TimerChallengeActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                // The clicked view goes to lockViewFor with 750 ms before either branch runs.
                AppSession.lockViewFor(timerActivity, view, 750L);
                if (timerActivity.timerRunning) {
                    // The running job is cancelled before the stop task is launched.
                    AppSession.cancelJob(timerActivity.mainContext);
                    AppSession.launch(Utils2.lifecycleScope(timerActivity), null, new TimerChallengeStopTask(timerActivity, null), 3);
                    return;
                }
                RelativeLayout blocker = timerActivity.getBinding().blocker;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(blocker, "blocker");
                AppSession.hide(blocker);
                // Uses the activity's current totalSeconds value as the challenge length.
                timerActivity.startChallenge(timerActivity.totalSeconds);
                return;
            }
        }
    }
}
