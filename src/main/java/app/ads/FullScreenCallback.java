/*
 * Full-screen content callback shared by rewarded and interstitial ads, with the constructor used
 * setting kind. For a rewarded ad (kind 0) the target is an AdLoadingState: dismissal clears
 * AdManager.rewardedAd, closes the loading dialog and countdown, then invokes the request's
 * callback. A failed show does the same cleanup but shows a toast instead of invoking the
 * callback. For an interstitial (kind 1) the target is a Runnable continuation that runs on
 * dismissal and on a failed show, and the owner starts a fallback ad load when the ad is shown or
 * fails to show.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final AdManager owner;
    /**
     * Cast according to kind: an AdLoadingState when kind is 0 and a Runnable when kind is 1. A
     * mismatch would throw ClassCastException inside the callbacks.
     */
    public final Object target;
    // 0: rewarded ad with an AdLoadingState target, 1: interstitial ad with a Runnable target
    public final int kind;

    public  FullScreenCallback(AdManager owner, Runnable target) {
        super();
        kind = 1;
        this.owner = owner;
        this.target = target;
    }

    public  FullScreenCallback(AdManager owner, AdLoadingState target) {
        super();
        kind = 0;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Rewarded ads only log clicks, impressions and showing, while the interstitial kind
        // defers to the base class.
        switch (kind) {
            case 0:
                Log.d(this.owner.tag, "Ad was clicked.");
                break;
            default:
                super.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d(this.owner.tag, " RewardVideoAd Ad dismissed fullscreen content.");
                // The shown rewarded ad is dropped, which leaves owner.rewardedAd null, the same
                // state a failed load leaves behind.
                this.owner.rewardedAd = null;
                // Dialog and countdown are cleaned up before the callback runs, so the continuation
                // sees neither.
                AdLoadingDialog.dismissDialog(((AdLoadingState) target).dialog);
                AdLoadingDialog.cancelCountdown();
                ((AdLoadingState) target).callback.invoke();
                break;
            default:
                super.onAdDismissedFullScreenContent();
                ((Runnable) this.target).run();
                Log.d(this.owner.tag, "onAdDismissedFullScreenContent: ");
                this.owner.interstitialAd = null;
                MyApplication application = MyApplication.instance;
                AppContainer.instance();
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0: {
                Log.e(this.owner.tag, " RewardVideoAd Ad failed to show fullscreen content.");
                // A rewarded show failure tells the user with a toast and never invokes
                // the callback.
                this.owner.rewardedAd = null;
                AdLoadingDialog.dismissDialog(((AdLoadingState) target).dialog);
                AdLoadingDialog.cancelCountdown();
                String message = ((AdLoadingState) target).activity.getString(R.string.reward_ad_not);
                Toast.makeText(((AdLoadingState) target).context, message, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
        // An interstitial that cannot be shown starts a fallback ad load, and the continuation
        // still runs just as it does on dismissal.
        this.owner.loadFallbackAd();
        super.onAdFailedToShowFullScreenContent(adError);
        Log.d(this.owner.tag, "onAdFailedToShowFullScreenContent: ");
        ((Runnable) this.target).run();
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                Log.d(this.owner.tag, "RewardVideoAd Ad recorded an impression.");
                break;
            default:
                super.onAdImpression();
        }

    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d(this.owner.tag, "RewardVideoAd Ad showed fullscreen content.");
                break;
            default:
                // For interstitials, a fallback ad load starts as soon as the ad is shown.
                this.owner.loadFallbackAd();
                MyApplication application = MyApplication.instance;
                AppContainer.instance();
                super.onAdShowedFullScreenContent();
        }

    }
}
