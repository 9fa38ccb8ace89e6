/*
 * Sends two camera animations to the WebView's cube script, first to position 1 and then to
 * currentFace, each using the activity's rotationDuration.
 */
@file:JvmName("CubeCameraAnimateTask")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity
import kotlinx.coroutines.delay

suspend fun cubeCameraAnimateTask(activity: CubeViewActivity) {
    val state = CubeViewActivity.defaultState
    val view = activity.binding.webView
    view.evaluateJavascript("cube.animateCamera(1,"+activity.rotationDuration+");", null)
    delay(1500L)
    // Read again after the pause, so a duration changed during the wait applies to the second
    // call.
    val rotationDuration = activity.rotationDuration
    view.evaluateJavascript("cube.animateCamera(${activity.currentFace}," + "$rotationDuration);", null)

}
