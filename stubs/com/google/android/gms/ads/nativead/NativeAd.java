// Stand-in for Google Mobile Ads (play-services-ads, not served): a blank native ad (empty texts, no images or video).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private boolean destroyed;

    public String getHeadline() {
        return "";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "";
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
