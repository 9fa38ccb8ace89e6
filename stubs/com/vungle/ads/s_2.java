// Stand-in for the Vungle SDK's analytics client (com.vungle:vungle-ads, not served), under the name the app's copy uses: metrics go nowhere.
package com.vungle.ads;

public final class s_2 {
    public static void logMetric(TimeIntervalMetric metric, String placementId, String creativeId, String eventId) {
    }
}
