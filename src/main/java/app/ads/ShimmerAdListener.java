/*
 * Ad listener that hides a shimmer loading placeholder once the ad loads, while every other event
 * only calls the base implementation. Unlike BannerShimmerListener, it logs nothing on a load
 * failure and leaves the shimmer running.
 */
package app.ads;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerAdListener extends AdListener {
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerAdListener(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ShimmerFrameLayout layout = this.shimmerLayout;
        // stopShimmer halts the animation, and hideShimmer is called only while the shimmer is
        // still visible.
        layout.stopShimmer();
        if (layout.isShimmerVisible()) {
            layout.hideShimmer();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
    }
}
