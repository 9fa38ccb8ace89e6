// Stand-in for the Vungle SDK's ad-play callback (com.vungle:vungle-ads, not served), under the name the app's copy uses.
package com.vungle.ads.internal.presenter;

import com.vungle.ads.e3_2;

public interface c_2 {
    void onAdClick(String placementId);

    void onAdEnd(String placementId);

    void onAdImpression(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdRewarded(String placementId);

    void onAdStart(String placementId);

    void onFailure(e3_2 error);
}
