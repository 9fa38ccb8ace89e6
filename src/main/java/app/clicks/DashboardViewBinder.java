/*
 * A Kotlin no-argument function object whose kind code picks what invoke does for the dashboard
 * fragment. Kind 0 inflates the dashboard layout and builds its FragmentDashboardBinding. It looks
 * up each required child in a fixed order and fails with a NullPointerException naming the first
 * absent id. Any other kind sends the hosting activity's task to the background and returns Unit,
 * since a Function0 must return an object.
 */
package app.clicks;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;
import com.rubikscube.cubesolver.speedcube.R;

import app.databinding.FragmentDashboardBinding;

import app.utils.Utils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DashboardViewBinder extends Lambda implements Function0 {
    /**
     * 0 builds the view binding; every other value moves the task to the back.
     */
    public final int kind;
    public final DashboardFragment fragment;

    public DashboardViewBinder(DashboardFragment fragment, int i) {
        // The 0 passed to Lambda is its arity, matching the no-argument invoke of Function0.
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                // Inflated with no parent and attachToRoot false, so the root is not added to any
                // container here and whoever receives the binding must attach it.
                View root = fragment.getLayoutInflater().inflate(R.layout.fragment_dashboard, null, false);
                // Tracks the id being looked up so a missing view can be reported by name
                int missingId = R.id.ad_frame;
                FrameLayout frameLayout = (FrameLayout) Utils2.findChildViewById(R.id.ad_frame, root);
                if (frameLayout != null) {
                    missingId = R.id.constraintLayout;
                    // This layout, guideline5, imageView3, linearLayout2, lottieAnimationView and
                    // textView5 are only checked for presence. They are not passed into the
                    // binding, yet a missing one still aborts with the exception below.
                    ConstraintLayout constraintLayout = (ConstraintLayout) Utils2.findChildViewById(R.id.constraintLayout, root);
                    if (constraintLayout != null) {
                        missingId = R.id.cube3x3;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) Utils2.findChildViewById(R.id.cube3x3, root);
                        if (constraintLayout2 != null) {
                            missingId = R.id.frameLayout;
                            FrameLayout frameLayout2 = (FrameLayout) Utils2.findChildViewById(R.id.frameLayout, root);
                            if (frameLayout2 != null) {
                                missingId = R.id.guideline5;
                                Guideline guideline = (Guideline) Utils2.findChildViewById(R.id.guideline5, root);
                                if (guideline != null) {
                                    missingId = R.id.imageView3;
                                    ImageView imageView = (ImageView) Utils2.findChildViewById(R.id.imageView3, root);
                                    if (imageView != null) {
                                        missingId = R.id.instructions;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) Utils2.findChildViewById(R.id.instructions, root);
                                        if (constraintLayout3 != null) {
                                            missingId = R.id.linearLayout2;
                                            LinearLayout linearLayout = (LinearLayout) Utils2.findChildViewById(R.id.linearLayout2, root);
                                            if (linearLayout != null) {
                                                missingId = R.id.lottieAnimationView;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) Utils2.findChildViewById(R.id.lottieAnimationView, root);
                                                if (lottieAnimationView != null) {
                                                    missingId = R.id.manual;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) Utils2.findChildViewById(R.id.manual, root);
                                                    if (constraintLayout4 != null) {
                                                        missingId = R.id.playCube;
                                                        ConstraintLayout constraintLayout5 = (ConstraintLayout) Utils2.findChildViewById(R.id.playCube, root);
                                                        if (constraintLayout5 != null) {
                                                            missingId = R.id.scan_cube;
                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) Utils2.findChildViewById(R.id.scan_cube, root);
                                                            if (constraintLayout6 != null) {
                                                                missingId = R.id.settings;
                                                                ImageView imageView2 = (ImageView) Utils2.findChildViewById(R.id.settings, root);
                                                                if (imageView2 != null) {
                                                                    missingId = R.id.shimmer_layout;
                                                                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) Utils2.findChildViewById(R.id.shimmer_layout, root);
                                                                    if (shimmerFrameLayout != null) {
                                                                        missingId = R.id.textView5;
                                                                        // The TextView result is tested and then dropped, so
                                                                        // only its existence is required.
                                                                        if (((TextView) Utils2.findChildViewById(R.id.textView5, root)) != null) {
                                                                            missingId = R.id.timer_challenge;
                                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) Utils2.findChildViewById(R.id.timer_challenge, root);
                                                                            if (constraintLayout7 != null) {
                                                                                // Reached only when all sixteen lookups succeed. The
                                                                                // root is cast to ConstraintLayout, so a layout with
                                                                                // another root type fails here with
                                                                                // ClassCastException rather than with the named
                                                                                // error below.
                                                                                return new FragmentDashboardBinding((ConstraintLayout) root, frameLayout, constraintLayout2, frameLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, imageView2, shimmerFrameLayout, constraintLayout7);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed lookup falls through to here with missingId still holding the id that
                // was just tried. For example, if imageView3 is absent, every id before it was
                // found and the message ends with the full resource name of imageView3 from
                // getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            default:
                // requireActivity throws IllegalStateException if the fragment is detached.
                // Passing true lets moveTaskToBack work even when this activity is not the task's
                // root, and the activity is kept rather than finished.
                fragment.requireActivity().moveTaskToBack(true);
                // Function0 has to return an object, so Unit.INSTANCE stands for no result.
                return Unit.INSTANCE;
        }
    }
}
