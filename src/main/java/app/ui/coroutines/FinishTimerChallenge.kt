/*
 * Stops the timer, then runs a chain where each result feeds the next step. Moves load on the IO
 * dispatcher, challenge moves are computed and then merged on Default, and the result dialog shows
 * on Main.
 */
@file:JvmName("FinishTimerChallenge")

package app.ui.coroutines

import app.gl.CubeFace
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity
import java.util.Vector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun finishTimerChallenge(activity: TimerChallengeActivity) {
    // Any exception from a step finishes the activity instead of propagating.
    // Done or zero: the challenge stops here.
    activity.timerRunning = false
    try {
            val loadMovesCoroutine = withContext(Dispatchers.IO) {
                app.ui.coroutines.LoadMovesCoroutine(activity, null).invokeSuspend(Unit) as Vector<CubeFace>?
            }

            // A null or empty move list ends the function silently: no dialog is shown and the
            // activity stays open.
            if (loadMovesCoroutine.isNullOrEmpty()) return

            // Each face is reduced to the string form of its normal before the challenge step.
            val movesList = loadMovesCoroutine.map { it.normal.toString() }



            val challengeMoves = withContext(Dispatchers.Default) {
                // The moves are copied into a new ArrayList before they are passed on.
                app.ui.coroutines.TimerChallengeCoroutine(activity, ArrayList(movesList), null).invokeSuspend(Unit) as List<*>
            }

            val addNewChallenge = withContext(Dispatchers.Default) {
                app.ui.coroutines.MergeMovesCoroutine(activity, challengeMoves, null).invokeSuspend(Unit) as Boolean
            }

            withContext(Dispatchers.Main) {
               app.ui.coroutines.ChallengeResultDialogCoroutine(activity, addNewChallenge, null).invokeSuspend(Unit)
            }
    } catch (e: Exception) {
        activity.finish()
    }
}
