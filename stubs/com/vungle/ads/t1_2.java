// Stand-in for the Vungle SDK's rewarded-ad listener (com.vungle:vungle-ads, not served), under the name the app's copy uses.
package com.vungle.ads;

public interface t1_2 extends FullscreenAdListener {
    void onAdRewarded(d0_2 ad);
}
