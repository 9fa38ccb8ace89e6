/*
 * Load callback for an interstitial that is shown as soon as it arrives, racing a timeout task
 * posted on the given handler. Either outcome first removes that task from the handler so it
 * cannot fire afterwards. A loaded ad is stored on the AdManager and handed to showInterstitial
 * together with the continuation. A failure starts a fallback ad load and runs the continuation
 * directly.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import tasks.TimeoutTask;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdManager owner;
    public final Handler handler;
    /**
     * This must be the same instance that was posted to the handler, because removeCallbacks
     * matches the runnable by identity.
     */
    public final Runnable timeoutTask;
    public final Activity activity;
    public final Runnable onLoaded;


    public InterstitialLoadCallback(AdManager owner, Handler handler, TimeoutTask timeoutTask, FragmentActivity activity, Runnable onLoaded) {
        this.owner = owner;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.activity = activity;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d(this.owner.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
        this.handler.removeCallbacks(this.timeoutTask);
        this.owner.loadFallbackAd();
        onLoaded.run();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        Log.d(this.owner.tag, "onLoad: admob interstitial");
        this.handler.removeCallbacks(this.timeoutTask);
        this.owner.interstitialAd = interstitialAd;
        this.owner.showInterstitial(this.activity, this.onLoaded);
    }

}
