/*
 * Runs a three-step camera sequence in the WebView: sets camera position 5, after 500 ms animates
 * to face 1, and after 2 more seconds animates to ScannerActivity.currentFace.
 */
@file:JvmName("ScannerCameraSequence")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerCameraSequence(scannerActivity: ScannerActivity) {
    val webView = scannerActivity.webView!!
    webView.evaluateJavascript("cube.setCameraPosition(5);", null)

    delay(500L)
    webView.evaluateJavascript("cube.animateCamera(1,${scannerActivity.maxImageSize});", null)

    delay(2000L)
    // The whole sequence takes about 2.5 s, and currentFace is read only at this last step.
    webView.evaluateJavascript("cube.animateCamera(${ScannerActivity.currentFace},${scannerActivity.maxImageSize});", null)

}
