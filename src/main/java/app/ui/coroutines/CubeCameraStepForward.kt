/*
 * Places the camera one position above currentFace, then after half a second animates it back to
 * currentFace using rotationDuration.
 */
@file:JvmName("CubeCameraStepForward")

package app.ui.coroutines

import android.webkit.WebView
import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity
import kotlinx.coroutines.delay

suspend fun cubeCameraStepForward(view: WebView, activity: CubeViewActivity) {
    // With currentFace 3 the camera starts at 4; this value is sent to the script as is.
    view.evaluateJavascript("cube.setCameraPosition(${activity.currentFace + 1});", null)
    delay(500L)
    val rotationDegrees = activity.rotationDuration
    view.evaluateJavascript("cube.animateCamera(${activity.currentFace}," + "$rotationDegrees);", null)
}
