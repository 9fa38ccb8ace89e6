// Stand-in for Google Mobile Ads (play-services-ads, not served): a blank rewarded ad. load() calls back loaded on
// the main looper with no network; show() reports shown and an impression, grants the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Always reports a loaded ad on the next main-looper turn with no network fetch; the real SDK
     * can call onAdFailedToLoad instead.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            handler.post(() -> {
                if (rewardListener != null) {
                    rewardListener.onUserEarnedReward(new RewardItem() {
                        @Override
                        public int getAmount() {
                            // The reward is fixed at amount 1 with an empty type; the real reward
                            // comes from the ad unit's settings.
                            return 1;
                        }

                        @Override
                        public String getType() {
                            return "";
                        }
                    });
                }
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
