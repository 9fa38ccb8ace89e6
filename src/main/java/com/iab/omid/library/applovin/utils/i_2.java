package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.util.Set;

import o3.d_2;
import o3.e_2;
import p3.n_2;
import p3.o_2;

public class i_2 {
    public void a(@NonNull WebView webView, @NonNull String jsObjectName) {
        int featureValue = e_2.a;
        // Unless this check passes, the call throws UnsupportedOperationException before the
        // WebView is touched.
        if (!n_2.c.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        o_2.a.createWebView(webView).removeWebMessageListener(jsObjectName);
    }
    public void a(@NonNull WebView webView, @NonNull String jsObjectName, @NonNull Set<String> allowedOriginRules, @NonNull d_2 listener) {
        // No support check happens here; the call passes straight through.
        e_2.a(webView, jsObjectName, allowedOriginRules, listener);
    }
}
