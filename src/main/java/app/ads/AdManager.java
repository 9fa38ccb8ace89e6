package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.rubikscube.cubesolver.speedcube.R;

import tasks.TimeoutTask;

/**
 * The app's ads: interstitials with a load timeout, the rewarded ad the loading dialog shows, and
 * banners. Users with IS_APP_ADS_FREE see none of them.
 */
public final class AdManager {
    /** How long a tap waits for its interstitial before the action runs without it. */
    public static final long INTERSTITIAL_TIMEOUT_MS = 5000L;

    public final String tag = "AdManager";
    public final PreferencesStore appPreferences;
    public final PreferencesStore preferences;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    public AdManager(PreferencesStore preferencesStore) {
        this.appPreferences = preferencesStore;
        this.preferences = preferencesStore;
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdsFree() {
        return appPreferences.preferences.getBoolean(PrefKey.IS_APP_ADS_FREE.name(), false);
    }

    /**
     * Loads an interstitial and shows it, then runs action; if the load fails or takes longer than the
     * timeout, action runs without the ad. Ads-free users get action at once.
     */
    public static void showAd(AdManager adManager, FragmentActivity activity, Runnable action) {
        if (adManager.isAdsFree()) {
            action.run();
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        TimeoutTask timeoutTask = new TimeoutTask(0, action);
        handler.postDelayed(timeoutTask, INTERSTITIAL_TIMEOUT_MS);
        InterstitialAd.load(activity, activity.getString(R.string.ADMOB_INTERSTITIAL), buildAdRequest(),
                new InterstitialLoadCallback(adManager, handler, timeoutTask, activity, timeoutTask));
    }

    /** Shows the loaded interstitial and runs onDone once it is closed; without one, runs onDone now. */
    public void showInterstitial(Activity activity, Runnable onDone) {
        if (onDone instanceof TimeoutTask && ((TimeoutTask) onDone).done) {
            // The action already ran when the load timed out; the ad stays for a later show.
            return;
        }
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            onDone.run();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenCallback(this, onDone));
        ad.show(activity);
    }

    /** The app has no second ad network, so a failed or used interstitial is only logged here. */
    public void loadFallbackAd() {
        Log.d(tag, "loadFallbackAd: no fallback ad network");
    }

    /** Loads a banner into container, with the shimmer running until it arrives; ads-free users get none. */
    public void onLoadBanner(Activity activity, AdSize adSize, ViewGroup container, String adUnitId, ShimmerFrameLayout shimmerLayout) {
        if (isAdsFree()) {
            container.setVisibility(ViewGroup.GONE);
            shimmerLayout.setVisibility(ViewGroup.GONE);
            return;
        }
        shimmerLayout.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new ShimmerAdListener(shimmerLayout));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(buildAdRequest());
    }
}
