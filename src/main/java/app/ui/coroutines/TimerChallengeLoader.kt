package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Loads the challenge moves; any failure closes the activity.
suspend fun loadTimerChallenge(activity: TimerChallengeActivity) {
    // Cancellation throws CancellationException, itself an Exception, so cancelling this coroutine
    // also finishes the activity.
    try {
        delay(1000L)
        val moves = withContext(Dispatchers.IO) { TimerChallengeVectorLoader(activity) }
            ?: return
        // A null or empty move list returns without finishing the activity or filling chunks.
        if (moves.isEmpty()) return
        moves.forEach { step -> activity.chunks.add(step.normal.toString()) }
        val sessions = withContext(Dispatchers.Default) { TimerChallengeSuspendAction(activity) }
        activity.sessions = sessions
        withContext(Dispatchers.Main) { TimerChallengeRender(activity) }
    } catch (e: Exception) {
        activity.finish()
    }
}
