/*
 * Banner ad listener that ends a shimmer placeholder once the ad loads, and logs load failures
 * under the owning AdManager's tag.
 */
package app.ads;

import android.util.Log;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerShimmerListener extends AdListener {
    public final AdManager owner;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerShimmerListener(AdManager owner, ShimmerFrameLayout shimmerLayout) {
        this.owner = owner;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On a load failure the shimmer keeps running; only a debug log is written.
        Log.d(this.owner.tag, "onAdFailedToLoad: " + loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        ShimmerFrameLayout layout = this.shimmerLayout;
        // The animation is stopped first, then the shimmer is hidden only if it is still visible.
        layout.stopShimmer();
        if (layout.isShimmerVisible()) {
            layout.hideShimmer();
        }
    }
}
