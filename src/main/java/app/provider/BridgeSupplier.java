/*
 * Dagger provider that returns the Bridge held by holder and throws through
 * checkNotNullFromProvides if it is null. holder must be set before get is called.
 */
package app.provider;

import bridge.Bridge;
import holder.BridgeHolder;
import javax.inject.Provider;

public final class BridgeSupplier implements Provider {
    public BridgeHolder holder;

    @Override
    public final Object get() {
        Bridge bridge = this.holder.bridge;
        dagger.internal.Preconditions.checkNotNullFromProvides(bridge);
        return bridge;
    }
}
