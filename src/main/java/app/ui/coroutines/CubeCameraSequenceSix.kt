/*
 * Snaps the WebView cube camera to position 6, animates it to 1, then animates it to the
 * activity's currentFace, pausing 0.5 and then 2 seconds between script calls.
 */
@file:JvmName("CubeCameraSequenceSix")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity
import kotlinx.coroutines.delay

suspend fun cubeCameraSequenceSix(activity: CubeViewActivity) {
    val state = CubeViewActivity.defaultState
    val view = activity.binding.webView
    view.evaluateJavascript("cube.setCameraPosition(6);", null)
    delay(500L)
    val rotationDuration = activity.rotationDuration
    view.evaluateJavascript("cube.animateCamera(1,${rotationDuration});", null)
    delay(2000L)
    // Read again, so a duration changed during the wait applies.
    val rotationDuration2 = activity.rotationDuration
    view.evaluateJavascript("cube.animateCamera(${activity.currentFace},${rotationDuration2});", null)

}
