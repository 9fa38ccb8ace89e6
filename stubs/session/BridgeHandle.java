// Stand-in for the Open Measurement native ad-session publisher that RendererGoneClient serves (OMID, not served).
package session;

public class BridgeHandle extends BridgeWrapper {
}
