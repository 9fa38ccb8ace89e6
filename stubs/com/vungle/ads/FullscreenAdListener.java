// Stand-in for the Vungle SDK's full-screen ad listener (com.vungle:vungle-ads, not served).
package com.vungle.ads;

public interface FullscreenAdListener {
    void onAdClicked(d0_2 ad);

    void onAdEnd(d0_2 ad);

    void onAdImpression(d0_2 ad);

    void onAdLeftApplication(d0_2 ad);

    void onAdStart(d0_2 ad);

    void onAdFailedToPlay(d0_2 ad, e3_2 error);
}
