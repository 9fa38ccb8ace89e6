/*
 * Holds three splash-screen views, each fixed at construction.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the splash screen (activity_splash) that the splash steps use.
 */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final LottieAnimationView loadingAnim;
    public final MaterialCardView startBtn;

    public ActivitySplashBinding(ConstraintLayout root, LottieAnimationView loadingAnim, MaterialCardView startBtn) {
        this.root = root;
        this.loadingAnim = loadingAnim;
        this.startBtn = startBtn;
    }

    /**
     * Returns the same root field that the constructor stored, typed as ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
