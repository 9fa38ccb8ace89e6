// Stand-in for the Vungle SDK's signal manager (com.vungle:vungle-ads, not served).
package com.vungle.ads.internal.signals;

public final class SignalManager {
    public int sessionDepthCounter;

    public void increaseSessionDepthCounter() {
        sessionDepthCounter++;
    }
}
