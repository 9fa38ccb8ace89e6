package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the dashboard (fragment_dashboard), in the order DashboardViewBinder passes them: a root,
 * b ad_frame, c cube3x3, d frameLayout, e instructions, f manual, g playCube, h scan_cube, i settings,
 * j shimmer_layout, k timer_challenge.
 */
public final class FragmentDashboardBinding {
    public final ConstraintLayout a;
    public final FrameLayout b;
    public final ConstraintLayout c;
    public final FrameLayout d;
    public final ConstraintLayout e;
    public final ConstraintLayout f;
    public final ConstraintLayout g;
    public final ConstraintLayout h;
    public final ImageView i;
    public final ShimmerFrameLayout j;
    public final ConstraintLayout k;

    public FragmentDashboardBinding(ConstraintLayout root, FrameLayout adFrame, ConstraintLayout cube3x3, FrameLayout frameLayout,
            ConstraintLayout instructions, ConstraintLayout manual, ConstraintLayout playCube, ConstraintLayout scanCube,
            ImageView settings, ShimmerFrameLayout shimmerLayout, ConstraintLayout timerChallenge) {
        this.a = root;
        this.b = adFrame;
        this.c = cube3x3;
        this.d = frameLayout;
        this.e = instructions;
        this.f = manual;
        this.g = playCube;
        this.h = scanCube;
        this.i = settings;
        this.j = shimmerLayout;
        this.k = timerChallenge;
    }
}
