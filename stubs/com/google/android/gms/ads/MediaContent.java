// Stand-in for Google Mobile Ads (play-services-ads, not served): media of a blank native ad (no video).
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController();

    public boolean hasVideoContent() {
        return false;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
