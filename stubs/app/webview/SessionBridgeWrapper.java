// Stand-in for the second copy of an Open Measurement native ad-session state publisher (OMID, not served).
package app.webview;

import android.webkit.WebView;

import fallback.NullBridge;

public class SessionBridgeWrapper {
    public NullBridge bridge = new NullBridge(null);

    public WebView webView() {
        return (WebView) bridge.get();
    }
}
