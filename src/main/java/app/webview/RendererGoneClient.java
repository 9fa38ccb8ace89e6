/*
 * WebViewClient that handles a crashed or killed WebView renderer for one of two bridge holders,
 * chosen by kind. Both branches log the loss. If the dead view is the one the holder's webView()
 * reports, they replace its bridge with a NullBridge so no further events go through the dead
 * renderer. The view is then destroyed and true is returned.
 */
package app.webview;

import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fallback.NullBridge;
import session.BridgeHandle;
import session.BridgeWrapper;

public final class RendererGoneClient extends WebViewClient {
    // 0: target is a SessionBridgeHandle, otherwise a BridgeHandle
    public final int kind;
    public final Object target;

    public RendererGoneClient(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                SessionBridgeWrapper sessionBridge = (SessionBridgeHandle) target;
                if (sessionBridge.webView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    sessionBridge.bridge = new NullBridge(null);
                }

                // destroy runs for every view passed in, even one that is not the holder's.
                // Returning true tells the framework the app handled the loss, so the app process
                // is not killed.
                view.destroy();
                return true;
            }
            default: {
                Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
                BridgeWrapper bridgeWrapper = (BridgeHandle) target;
                if (bridgeWrapper.webView() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridgeWrapper.bridge = new NullBridge(null);
                }

                // This mirrors the kind 0 branch exactly except for the holder type the target is
                // cast to.
                view.destroy();
                return true;
            }
        }
    }
}
