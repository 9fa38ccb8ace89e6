package app.ui.coroutines;

import android.view.View;
import android.widget.RelativeLayout;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

/**
 * Mode 0 closes the screen. Any other mode toggles the timer challenge.
 */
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
                lb.a_2.a0(timerActivity, "this$0");
                timerActivity.finish();
                return;
            }
            default: {
                int defaultValue = TimerChallengeActivity.DEFAULT_VALUE;
                lb.a_2.a0(timerActivity, "this$0");
                lb.a_2.X(view);
                nb.y_2.Y(timerActivity, view, 750L);
                // A running challenge launches the stop task and returns before the start path.
                // Otherwise the challenge starts from totalSeconds.
                if (timerActivity.timerRunning) {
                    nb.y_2.N(timerActivity.mainContext);
                    nb.y_2.C0(nd.a_2.q(timerActivity), null, new TimerChallengeStopTask(timerActivity, null), 3);
                    return;
                }
                RelativeLayout blocker = timerActivity.getBinding().blocker;
                lb.a_2.Z(blocker, "blocker");
                nb.y_2.q0(blocker);
                timerActivity.startChallenge(timerActivity.totalSeconds);
                return;
            }
        }
    }
}
