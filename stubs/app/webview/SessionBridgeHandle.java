// Stand-in for the second copy of the Open Measurement native ad-session publisher that RendererGoneClient serves (OMID, not served).
package app.webview;

public class SessionBridgeHandle extends SessionBridgeWrapper {
}
