/*
 * Holds the timer challenge views: inflate builds timer_challenge detached, and the private
 * constructor finds each view by id. It pairs the time text with the circular progress bar in a
 * TimerView, so both can be reset together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rubikscube.cubesolver.speedcube.R;

import app.session.AppSession;

/** View binding of layout timer_challenge. */
public final class TimerChallengeBinding {
    public final View root;
    public final View start;
    public final TextView turns;
    public final RelativeLayout timerButton;
    public final RelativeLayout blocker;
    public final View backRL;
    public final TextView tvTime;
    public final TextView timerText;
    public final CircularProgressBar progressBar;
    public final TimerView timerView;
    public final FrameLayout adView;
    public final ShimmerFrameLayout shimmerLayout;

    private TimerChallengeBinding(View root) {
        this.root = root;
        start = root.findViewById(R.id.start);
        turns = root.findViewById(R.id.turns);
        timerButton = root.findViewById(R.id.timerButton);
        blocker = root.findViewById(R.id.blocker);
        backRL = root.findViewById(R.id.backRL);
        tvTime = root.findViewById(R.id.tvTime);
        // timerText and tvTime are the same TextView under two names, so text set through either
        // shows in both.
        timerText = tvTime;
        progressBar = root.findViewById(R.id.progressBar);
        timerView = new TimerView(tvTime, progressBar);
        adView = root.findViewById(R.id.adView);
        shimmerLayout = root.findViewById(R.id.shimmerLayout);
    }

    public static TimerChallengeBinding inflate(LayoutInflater inflater) {
        return new TimerChallengeBinding(inflater.inflate(R.layout.timer_challenge, null, false));
    }

    /** The time text and its ring together. */
    public static final class TimerView {
        public final TextView text;
        public final CircularProgressBar ring;

        TimerView(TextView text, CircularProgressBar ring) {
            this.text = text;
            this.ring = ring;
        }

        /** Back to the full time the ring was set up with. */
        public void reset() {
            // The ring is filled back to its maximum and the text then shows that same maximum, so
            // the ring's maximum must be the full time in the unit AppSession.formatTime takes.
            // The int cast drops any fraction: a maximum of 60.7 is shown as 60.
            ring.setProgress(ring.getProgressMax());
            text.setText(AppSession.formatTime(text.getContext(), (int) ring.getProgressMax()));
        }
    }
}
