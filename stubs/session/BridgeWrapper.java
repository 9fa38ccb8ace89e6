// Stand-in for an Open Measurement native ad-session state publisher (OMID, not served): the bridge to its web view.
package session;

import android.webkit.WebView;

import fallback.NullBridge;

public class BridgeWrapper {
    public NullBridge bridge = new NullBridge(null);

    public WebView webView() {
        return (WebView) bridge.get();
    }
}
