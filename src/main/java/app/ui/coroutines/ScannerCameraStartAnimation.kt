/*
 * Animates the WebView camera to face 1, waits 1.5 s, then animates to
 * ScannerActivity.currentFace, both using the activity's maxImageSize.
 */
@file:JvmName("ScannerCameraStartAnimation")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerCameraStartAnimation(scannerActivity: ScannerActivity) {
    // The !! throws if webView is null at this point.
    val webView = scannerActivity.webView!!
    webView.evaluateJavascript("cube.animateCamera(1,${scannerActivity.maxImageSize});", null)
    delay(1500L)
    webView.evaluateJavascript("cube.animateCamera(${ScannerActivity.currentFace},${scannerActivity.maxImageSize});", null)
}
