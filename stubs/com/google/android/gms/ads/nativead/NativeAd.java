// Stand-in for Google Mobile Ads (play-services-ads, not served): a test ad with short texts
// that say so (no images or video).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private boolean destroyed;

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A stand-in ad: no network, nothing to buy.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
