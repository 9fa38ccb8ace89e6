/*
 * Runnable for the splash screen's last steps, selected by mode. Mode 0 runs after the startup
 * delay. If an interstitial is loaded, it asks the ad manager to show it, passing a mode 1
 * runnable. If not, it shows the start button, hides the loading animation and makes the button
 * run mode 1 on click. Every other mode opens the main screen and finishes the splash activity.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.view.View;

import app.databinding.ActivitySplashBinding;
import app.di.AppContainer;
import app.session.AppSession;

import com.airbnb.lottie.LottieAnimationView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.MainActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.SplashActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStepRunnable implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public SplashStepRunnable(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SplashActivity splashActivity = activity;
        switch (mode) {
            case 0: {
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                if (splashActivity.adLoaded) {
                    MyApplication myApplication = MyApplication.instance;
                    // The mode 1 runnable handed over here is the same step the start button runs
                    // on the no-ad path.
                    AppContainer.get().getAdManager().showInterstitial(splashActivity, new SplashStepRunnable(splashActivity, 1));
                } else {
                    // binding is a Lazy, so each getValue after the first returns the same binding
                    // object.
                    Lazy binding = splashActivity.binding;
                    View view = ((ActivitySplashBinding) binding.getValue()).startBtn;
                    Intrinsics.checkNotNullExpressionValue(view, "startBtn");
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    LottieAnimationView loadingAnim = ((ActivitySplashBinding) binding.getValue()).loadingAnim;
                    Intrinsics.checkNotNullExpressionValue(loadingAnim, "loadingAnim");
                    // The loading animation is hidden once the start button becomes the way
                    // forward.
                    AppSession.hide(loadingAnim);
                    ((ActivitySplashBinding) binding.getValue()).startBtn.setOnClickListener(startButton -> new SplashStepRunnable(splashActivity, 1).run());
                }
                return;
            }
            case 1: {
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // MainActivity is started before finish, so the splash screen leaves the back
                // stack as the main screen opens.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            }
            default: {
                int defaultValue = SplashActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                splashActivity.finish();
                return;
            }
        }
    }
}
