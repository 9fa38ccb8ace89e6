// Stand-in for the second copy of an Open Measurement ad-session state publisher (OMID, not served).
package bridge;

import android.webkit.WebView;

public final class BridgeHandle {
    public long timestamp;
    public int status;
    public String viewName;
    public WebView webView;

    public WebView viewId() {
        return webView;
    }
}
