/*
 * Sends two calls to the page's cube object: it sets the camera to the face before
 * ScannerActivity.currentFace, waits 500 ms, then animates to currentFace with maxImageSize.
 */
@file:JvmName("ScannerCameraAnimation")

package app.ui.coroutines

import android.webkit.WebView
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerCameraAnimation(webView: WebView, scannerActivity: ScannerActivity) {
    // Initial camera position
    webView.evaluateJavascript("cube.setCameraPosition(${ScannerActivity.currentFace - 1});", null)
    delay(500L)
    // currentFace is read again after the delay, so a change during the wait is used.
    webView.evaluateJavascript("cube.animateCamera(${ScannerActivity.currentFace},${scannerActivity.maxImageSize});", null)
}
