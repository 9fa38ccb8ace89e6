/*
 * Loads the challenge faces on the IO dispatcher, appends each face's normal as a string to
 * chunks, builds sessions on the Default dispatcher, then renders on the main thread.
 */
package app.ui.coroutines

import app.gl.CubeFace
import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity
import java.util.Vector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Loads the challenge moves; any failure closes the activity.
suspend fun loadTimerChallenge(activity: TimerChallengeActivity) {
    try {
        delay(1000L)
        // A null or empty result returns without touching chunks or sessions and without finishing
        // the activity.
        val moves = withContext(Dispatchers.IO) { TimerChallengeVectorLoader(activity, null).invokeSuspend(Unit) as Vector<CubeFace>? }
            ?: return
        if (moves.isEmpty()) return
        moves.forEach { step -> activity.chunks.add(step.normal.toString()) }
        val sessions = withContext(Dispatchers.Default) { TimerChallengeSuspendAction(activity, null).invokeSuspend(Unit) as List<List<Any>> }
        activity.sessions = sessions
        withContext(Dispatchers.Main) { TimerChallengeRender(activity, null).invokeSuspend(Unit) }
    } catch (e: Exception) {
        activity.finish()
    }
}
