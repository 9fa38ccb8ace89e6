/*
 * Loads the bundled index.html asset into the WebView after one second.
 */
@file:JvmName("WebViewLoadCoroutine")

package app.ui.coroutines

import android.webkit.WebView
import kotlinx.coroutines.delay

suspend fun WebViewLoadCoroutine(wvMain: WebView) {
        delay(1000)
        wvMain.loadUrl("file:///android_asset/index.html")
}
