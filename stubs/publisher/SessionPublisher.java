// Stand-in for an Open Measurement ad-session state publisher (OMID, not served).
package publisher;

import android.webkit.WebView;

public final class SessionPublisher {
    public long lastUpdateTime;
    public int state;
    public String sessionId;
    public WebView webView;

    public WebView getWebView() {
        return webView;
    }
}
