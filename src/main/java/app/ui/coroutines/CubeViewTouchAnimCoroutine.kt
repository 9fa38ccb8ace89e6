/*
 * Waits four seconds, then hides the activity's touch animation view through AppSession.
 */
@file:JvmName("CubeViewTouchAnimCoroutine")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity
import app.session.AppSession
import kotlinx.coroutines.delay

suspend fun CubeViewTouchAnimCoroutine( activity: CubeViewActivity) {
    delay(4000)
    CubeViewActivity.defaultState
    val touchAnim = activity.binding.touchAnim
    AppSession.hide(touchAnim)
}
