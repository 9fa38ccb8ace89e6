/*
 * Runs two camera animations in the cube script inside the WebView: first to position 1, then to
 * the activity's currentFace.
 */
@file:JvmName("CubeCameraAnimateAlt")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity
import kotlinx.coroutines.delay

suspend fun cubeCameraAnimateAlt(activity: CubeViewActivity) {
    val state = CubeViewActivity.defaultState
    val view = activity.binding.webView
    view.evaluateJavascript("cube.animateCamera(1,"+activity.rotationDuration+");", null)
    // The 1.5 second pause separates the two script calls, so the second one is sent after the
    // first has had that time.
    delay(1500L)
    val rotationDuration = activity.rotationDuration
    view.evaluateJavascript("cube.animateCamera(${activity.currentFace},${rotationDuration});", null)
}
