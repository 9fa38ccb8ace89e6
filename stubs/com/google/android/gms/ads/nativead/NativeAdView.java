// Stand-in for Google Mobile Ads (play-services-ads, not served): the frame that holds a native ad's views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the ad; the real NativeAdView also registers it so the SDK tracks impressions
     * and clicks on the asset views.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }
}
