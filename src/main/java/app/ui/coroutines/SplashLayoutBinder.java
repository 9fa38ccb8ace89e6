/*
 * Splash screen callback chosen by mode. Mode 0 inflates the splash layout, checks that six child
 * views exist and returns a binding holding the root, the loading animation and the start button.
 * Mode 1 sets the activity's adLoaded flag, and any other mode clears it. SplashStartupTask passes
 * modes 1 and 2 as the interstitial load callbacks, and SplashStepRunnable later reads the flag.
 */
package app.ui.coroutines;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.databinding.ActivitySplashBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.talrevio.rubik_cube_solver.presentation.activity.SplashActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.utils.Utils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashLayoutBinder extends Lambda implements Function0 {
    public final int mode;
    public final SplashActivity activity;

    public SplashLayoutBinder(SplashActivity splashActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = activity;
        int mode = this.mode;
        switch (mode) {
            case 0:
                // Inflated detached, and the root must be a ConstraintLayout for the binding cast
                // to succeed.
                View inflate = splashActivity.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
                // viewId tracks the current lookup, so the exception names the first view found
                // missing.
                int viewId = R.id.guideline;
                // The guideline, linearLayout and both text views are checked only for presence
                // and are not stored in the binding.
                if (((Guideline) Utils2.findChildViewById(R.id.guideline, inflate)) != null) {
                    viewId = R.id.linearLayout;
                    if (((LinearLayout) Utils2.findChildViewById(R.id.linearLayout, inflate)) != null) {
                        viewId = R.id.loading_anim;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) Utils2.findChildViewById(R.id.loading_anim, inflate);
                        if (lottieAnimationView != null) {
                            viewId = R.id.startBtn;
                            MaterialCardView materialCardView = (MaterialCardView) Utils2.findChildViewById(R.id.startBtn, inflate);
                            if (materialCardView != null) {
                                viewId = R.id.textView10;
                                if (((TextView) Utils2.findChildViewById(R.id.textView10, inflate)) != null) {
                                    viewId = R.id.textView9;
                                    if (((TextView) Utils2.findChildViewById(R.id.textView9, inflate)) != null) {
                                        return new ActivitySplashBinding((ConstraintLayout) inflate, lottieAnimationView, materialCardView);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first null lookup; with startBtn missing, the message carries
                // that resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            case 1:
                // Mode is 1 here, so the inner switch always sets adLoaded to true.
                switch (mode) {
                    case 1:
                        splashActivity.adLoaded = true;
                        break;
                    default:
                        splashActivity.adLoaded = false;
                        break;
                }
                return unit;
            default:
                // Mode is neither 0 nor 1 here, so the inner switch always takes its default and
                // clears adLoaded.
                switch (mode) {
                    case 1:
                        splashActivity.adLoaded = true;
                        break;
                    default:
                        splashActivity.adLoaded = false;
                        break;
                }
                return unit;
        }
    }
}
