/*
 * Shows a non-cancelable loading dialog while a rewarded ad is requested, using an
 * AdCountdownTimer as the time limit. showAdLoadingDialog builds and shows the dialog, makes its
 * window background transparent, starts the timer, sets adLoadingActive and calls RewardedAd.load.
 * The load is given a RewardedLoadCallback holding an AdLoadingState that bundles the activity,
 * dialog, context and callback. The static countDownTimer and adLoadingActive are shared with the
 * timer, which clears the flag on expiry, and cancelCountdown stops the stored timer.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.Window;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadingDialog {
    public static boolean adLoadingActive = true;
    public static AdCountdownTimer countDownTimer;

    /**
     * Cancels and forgets the stored timer, so calling it twice, or before any dialog was shown,
     * does nothing.
     */
    public static final void cancelCountdown() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        countDownTimer = null;
    }

    public static final void dismissDialog(AlertDialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    public static void showAdLoadingDialog(Context context, Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "activity");
        AlertDialog.Builder builder = (new AlertDialog.Builder(context)).setView(LayoutInflater.from(context).inflate(R.layout.layout_ad_loading, null));
        // Not cancelable, so neither the back key nor outside taps close it.
        AlertDialog dialog = builder.setCancelable(false).create();

        CountDownTimer t = new AdCountdownTimer(dialog, context, activity);
        countDownTimer = (AdCountdownTimer) t;

        if (dialog != null) {
            dialog.show();
        }
        Window dialogWindow;
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        } else {
            dialogWindow = null;
        }

        if (dialogWindow != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        t = countDownTimer;
        if (t != null) {
            t.start();
        }

        if (dialog != null) {
            // Set again on each call because a previous timer's onFinish may have cleared it.
            adLoadingActive = true;
            AdManager adsManager = AppContainer.getApplication().getAdsManager();
            AdLoadingState state = new AdLoadingState(activity, dialog, context, callback);
            RewardedAd.load(activity, activity.getString(R.string.ADMOB_REWARD_VIDEO), AdManager.buildAdRequest(), new RewardedLoadCallback(adsManager, state));
        }

    }
}
