/*
 * Interstitial load callback that only stores the ad and reports the outcome through two Kotlin
 * function objects, without showing anything itself. On success the ad is put on
 * AdManager.interstitialAd before onLoaded runs, so that callback can read it. On failure only
 * onFailed runs and the stored ad is left as it was.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.coroutines.SplashLayoutBinder;
import kotlin.jvm.functions.Function0;

public final class InterstitialLoadCallbackInvoker extends InterstitialAdLoadCallback {
    public  final AdManager owner;
    public  final Function0 onLoaded;
    public  final Function0 onFailed;

    public InterstitialLoadCallbackInvoker(AdManager owner, SplashLayoutBinder onLoaded, SplashLayoutBinder onFailed) {
        super();
        this.owner = owner;
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d(this.owner.tag, "onAdFailedToLoad: admob interstitial. Loading facebook ad");
        this.onFailed.invoke();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        AdManager owner = this.owner;
        Log.d(owner.tag, "onLoad: admob interstitial");
        owner.interstitialAd = interstitialAd;
        this.onLoaded.invoke();
    }
}
