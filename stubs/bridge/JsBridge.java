// Stand-in for the Open Measurement SDK's JavaScript bridge (OMID, not served): no measurement script runs here, so calls go nowhere.
package bridge;

import android.webkit.WebView;

public final class JsBridge {
    public static final JsBridge INSTANCE = new JsBridge();

    public void callMethod(WebView webView, String method, Object... args) {
    }
}
