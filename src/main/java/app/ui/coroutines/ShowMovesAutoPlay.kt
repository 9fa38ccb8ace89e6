/*
 * Waits 4 seconds, then runs ShowMovesDisableControls on the main thread every 3 seconds until
 * stepPending is set or the count runs out; afterwards it runs ShowMovesPlayState and cancels the
 * activity's job.
 */
@file:JvmName("ShowMovesAutoPlay")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.session.AppSession

suspend fun showMovesAutoPlay(activity: ShowMovesActivity) {
    delay(4000L)
    var size: Int = activity.binding.myCubeView.moves.size
    // The loop runs while size is 0 or more, so 3 moves allow up to four passes.
    while (-1 < size) {
        if (activity.stepPending) {
            activity.stepPending = false
            break
        } else {
            withContext(Dispatchers.Main) { ShowMovesDisableControls(activity, null).invokeSuspend(Unit) }
            delay(3000L)
            size--
        }
    }
    withContext(Dispatchers.Main) { ShowMovesPlayState(activity, null).invokeSuspend(Unit) }
    AppSession.cancel(activity.job)
}
