/*
 * Scripts a timed camera sequence through the activity's web view: position 6, then after 0.5 s an
 * animation to face 1, then after 2 s an animation to the current face.
 */
@file:JvmName("CameraAnimationCoroutine")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun cameraAnimation(activity: ScannerActivity) {
    // Throws NullPointerException if the activity has no web view yet.
    val webView = activity.webView!!
    webView.evaluateJavascript("cube.setCameraPosition(6);", null)
    delay(500.toLong())
    webView.evaluateJavascript("cube.animateCamera(1,${activity.maxImageSize});", null)
    delay(2000.toLong())
    webView.evaluateJavascript(
        "cube.animateCamera(${ScannerActivity.currentFace},${activity.maxImageSize});",
        null
    )
}
