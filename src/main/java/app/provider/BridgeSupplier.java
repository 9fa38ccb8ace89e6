package app.provider;

import bridge.Bridge;
import holder.BridgeHolder;
import kb.b_2;

/**
 * Returns the bridge from holder; holder must be set before get() is called.
 */
public final class BridgeSupplier implements b_2 {
    public BridgeHolder holder;

    @Override
    public final Object get() {
        Bridge bridge = this.holder.bridge;
        l6.b_2.h(bridge);
        return bridge;
    }
}
