// Stand-in for the Vungle SDK's full-screen ad (com.vungle:vungle-ads, not served), under the name the app's copy uses.
package com.vungle.ads;

import com.vungle.ads.internal.signals.SignalManager;

public class d0_2 {
    public FullscreenAdListener adListener;
    public final TimeIntervalMetric showToPresentMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric presentToDisplayMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric displayToClickMetric = new TimeIntervalMetric();
    public final TimeIntervalMetric showToFailMetric = new TimeIntervalMetric();
    public final SignalManager signalManager = new SignalManager();
    public String placementId;
    public String creativeId;
    public String eventId;
}
