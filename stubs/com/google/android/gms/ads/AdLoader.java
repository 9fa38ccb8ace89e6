// Stand-in for Google Mobile Ads (play-services-ads, not served): native ad loader; a load delivers one blank
// native ad on the main looper (to the native listener, then the ad listener), with no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Ignores the request and the builder's context, ad unit id and native-ad options, all of which
 * the Google Mobile Ads loader uses to fetch an ad, so every load ends in the same blank ad.
 */
public final class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (builder.nativeListener != null) {
                builder.nativeListener.onNativeAdLoaded(new NativeAd());
            }
            if (builder.adListener != null) {
                builder.adListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private NativeAdOptions nativeAdOptions;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            this.nativeAdOptions = options;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
