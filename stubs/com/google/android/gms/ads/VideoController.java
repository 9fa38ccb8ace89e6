// Stand-in for Google Mobile Ads (play-services-ads, not served): video controller of a blank ad (no video plays).
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
