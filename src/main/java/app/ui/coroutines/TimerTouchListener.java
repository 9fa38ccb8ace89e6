/*
 * Shows a toast asking the user to start the timer first each time a touch on the given layout
 * ends.
 */
package app.ui.coroutines;

import app.session.AppSession;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;
import com.rubikscube.cubesolver.speedcube.R;

public final class TimerTouchListener implements View.OnTouchListener {
    public final TimerChallengeActivity activity;
    public final RelativeLayout layout;

    public TimerTouchListener(TimerChallengeActivity timerChallengeActivity, RelativeLayout relativeLayout) {
        this.activity = timerChallengeActivity;
        this.layout = relativeLayout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = TimerChallengeActivity.DEFAULT_VALUE;
        TimerChallengeActivity activity = this.activity;
        // Throws before any toast if the activity or the layout is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        RelativeLayout relativeLayout = this.layout;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(relativeLayout, "$this_apply");
        // Action 1 is ACTION_UP; down and move events return early, so one tap gives one toast.
        if (motionEvent.getAction() != 1) {
            return false;
        }
        String string = relativeLayout.getContext().getString(R.string.please_start_the_timer_first);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        AppSession.showToast(activity, string);
        // Returning false on every event leaves the touch unconsumed, so the view's own touch
        // handling, clicks included, still runs.
        return false;
    }
}
