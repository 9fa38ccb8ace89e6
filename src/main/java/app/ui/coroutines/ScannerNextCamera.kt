/*
 * Sets the WebView camera to the position after ScannerActivity.currentFace, waits 500 ms, then
 * animates to currentFace with maxImageSize.
 */
@file:JvmName("ScannerNextCamera")

package app.ui.coroutines

import android.webkit.WebView
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerNextCamera(webView: WebView, scannerActivity: ScannerActivity) {
    // For example, currentFace 3 sets position 4 here, then animates to face 3.
    webView.evaluateJavascript("cube.setCameraPosition(${ScannerActivity.currentFace + 1});", null)

    delay(500L)
    webView.evaluateJavascript("cube.animateCamera(${ScannerActivity.currentFace},${scannerActivity.maxImageSize});", null)
}
