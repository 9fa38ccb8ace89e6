/*
 * Registers and unregisters a page-side message listener on a WebView through the androidx
 * WebViewCompat API, keyed by the injected JavaScript object name.
 */
package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

public class i_2 {
    public void a(@NonNull WebView webView, @NonNull String jsObjectName) {
        // Removal checks support itself: without WEB_MESSAGE_LISTENER support, callers get
        // UnsupportedOperationException before WebViewCompat is reached.
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        WebViewCompat.removeWebMessageListener(webView, jsObjectName);
    }
    public void a(@NonNull WebView webView, @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules, @NonNull WebViewCompat.WebMessageListener listener) {
        // WebViewCompat checks support itself and throws UnsupportedOperationException.
        WebViewCompat.addWebMessageListener(webView, jsObjectName, allowedOriginRules, listener);
    }
}
