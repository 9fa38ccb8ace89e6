/*
 * Load callback for a rewarded ad requested behind a loading dialog. Failure clears the
 * AdManager's rewarded ad, closes the dialog and countdown, and shows a toast. Success stores the
 * ad and, if the dialog is still waiting, attaches a FullScreenCallback that carries the same
 * request and shows the ad at once. The dialog is dismissed in every success case.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;
import handlers.ActivityResultHandler;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdManager owner;
    public final AdLoadingState request;

    public RewardedLoadCallback(AdManager owner, AdLoadingState request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d(this.owner.tag, loadAdError + " RewardVideoAd");
        this.owner.rewardedAd = null;
        AdLoadingDialog.dismissDialog(this.request.dialog);
        AdLoadingDialog.cancelCountdown();
        String message = this.request.activity.getString(R.string.reward_ad_not);
        Toast.makeText(this.request.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        this.owner.rewardedAd = rewardedAd;
        Log.d(this.owner.tag, "RewardVideoAd Ad was loaded.");
        // show right away only while the loading dialog is still waiting for the ad
        if (AdLoadingDialog.adLoadingActive) {
            MyApplication application = MyApplication.instance;
            // From here the ad is read through the AdManager from the app container, not through
            // owner. The ad just stored on owner is shown only when both refer to the same
            // instance.
            AdManager adManager = AppContainer.instance().adManager();
            RewardedAd loadedAd = adManager.rewardedAd;
            Intrinsics.checkNotNull(loadedAd);
            loadedAd.setFullScreenContentCallback(new FullScreenCallback(adManager, request));
            RewardedAd readyAd = adManager.rewardedAd;
            if (readyAd != null) {
                Activity activity = this.request.activity;
                Intrinsics.checkNotNull(activity);
                readyAd.show(activity, new ActivityResultHandler(adManager, 2));
            } else {
                Log.d(adManager.tag, "The rewarded ad wasn't ready yet.");
            }

            // The countdown is cancelled after the show call, whether or not the ad was ready.
            AdLoadingDialog.cancelCountdown();
        }

        // This runs outside the if, so an ad that arrives after the dialog stopped waiting is kept
        // on owner without being shown and still closes the dialog.
        AdLoadingDialog.dismissDialog(this.request.dialog);
    }
}
