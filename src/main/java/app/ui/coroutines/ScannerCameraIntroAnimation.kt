/*
 * Animates the WebView camera to face 1, waits 1.5 s, then animates it to
 * ScannerActivity.currentFace, both with the activity's maxImageSize.
 */
@file:JvmName("ScannerCameraIntroAnimation")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerCameraIntroAnimation(scannerActivity: ScannerActivity) {
    // The !! throws if webView is still null when this runs.
    val webView = scannerActivity.webView!!
    webView.evaluateJavascript("cube.animateCamera(1,${scannerActivity.maxImageSize});", null)
    delay(1500L)
    webView.evaluateJavascript("cube.animateCamera(${ScannerActivity.currentFace},${scannerActivity.maxImageSize});", null)
}
