// Stand-in for the second copy of an Open Measurement ad session (OMID, not served): its id and its state publisher.
package hierarchy;

import bridge.BridgeHandle;

public final class ViewNode {
    public String viewTag;
    public BridgeHandle handle;
}
