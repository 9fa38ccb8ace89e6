/*
 * Waits 800 ms, then runs LoadIndexPageCoroutine for the given WebView on the main thread.
 */
@file:JvmName("WebViewDelayedLoad")

package app.ui.coroutines

import android.webkit.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun webViewDelayedLoad(view: WebView) {
    delay(800L)
    withContext(Dispatchers.Main) { LoadIndexPageCoroutine(view, null).invokeSuspend(Unit) }
}
