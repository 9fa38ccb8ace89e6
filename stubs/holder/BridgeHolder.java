// Stand-in for the Dagger module of an unidentified SDK (not served) whose bridge BridgeSupplier provides, under the name it uses.
package holder;

import bridge.Bridge;

public final class BridgeHolder {
    public Bridge bridge;
}
