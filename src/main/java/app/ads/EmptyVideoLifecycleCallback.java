/*
 * Video lifecycle callback whose end-of-video handler only calls the base implementation.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class EmptyVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
    }
}
