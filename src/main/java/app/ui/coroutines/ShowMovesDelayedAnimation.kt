/*
 * Waits 500 ms, then runs CubeViewTouchSwipe on the main thread with the given start and end
 * values.
 */
@file:JvmName("ShowMovesDelayedAnimation")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun showMovesDelayedAnimation(activity: ShowMovesActivity, startValue: Float, endValue: Float) {
    // The wait runs on the caller's dispatcher; only the swipe switches to Main.
    delay(500L)
    withContext(Dispatchers.Main) {
        CubeViewTouchSwipe(activity, startValue, endValue, null).invokeSuspend(Unit)
    }
}
