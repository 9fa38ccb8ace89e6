// Stand-in for the Vungle SDK's timing metric (com.vungle:vungle-ads, not served).
package com.vungle.ads;

import android.os.SystemClock;

public final class TimeIntervalMetric {
    public long startTime;
    public long endTime;

    public void markStart() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void markEnd() {
        endTime = SystemClock.elapsedRealtime();
    }
}
