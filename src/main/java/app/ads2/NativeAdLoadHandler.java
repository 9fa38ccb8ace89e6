/*
 * Fills a freshly loaded native ad into its container, unless the owning activity is finishing or
 * destroyed, in which case the ad is destroyed and nothing is shown. Otherwise it inflates the
 * medium native-ad layout and copies the headline, body and call-to-action text into it. It
 * registers those views and binds the ad, then replaces whatever the container held and makes the
 * container visible.
 */
package app.ads2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads.AdManager;
import app.ads.AdMediaType;
import app.ads.EmptyVideoLifecycleCallback;

/**
 * Puts a loaded native ad into its container, in place of the shimmer placeholder.
 */
public final class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {
    public final AdMediaType mediaType;
    public final Activity activity;
    public final View container;
    public final AdManager adManager;

    public NativeAdLoadHandler(AdMediaType mediaType, Activity activity, View container, AdManager adManager) {
        this.mediaType = mediaType;
        this.activity = activity;
        this.container = container;
        this.adManager = adManager;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // This check runs before any inflation, so an ad that arrives after its screen has gone
        // never touches the dead activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // The layout is inflated without a parent and with attachToRoot false; it is attached only
        // when it is added to the container below.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.native_ad_medium, null, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Registering the asset views tells the NativeAdView which views carry each asset; filling
        // in their text alone does not.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        // The media content is checked for null first, so a text-only ad skips the video
        // callbacks.
        if (nativeAd.getMediaContent() != null && nativeAd.getMediaContent().hasVideoContent()) {
            nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new EmptyVideoLifecycleCallback());
        }
        adView.setNativeAd(nativeAd);
        // The cast requires container to be a ViewGroup.
        ViewGroup frame = (ViewGroup) container;
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
    }
}
