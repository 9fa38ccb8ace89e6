package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TimerChallengeCoroutine2(activity: TimerChallengeActivity) {
    // Any exception from a step finishes the activity instead of propagating.
    try {
            val loadMovesCoroutine = withContext(Dispatchers.IO) {
                app.ui.coroutines.LoadMovesCoroutine()
            }

            // Null or empty moves end here quietly, without finishing the activity.
            if (loadMovesCoroutine.isNullOrEmpty()) return

            val movesList = loadMovesCoroutine.map { it.normal.toString() }



            val challengeMoves = withContext(Dispatchers.Default) {
                app.ui.coroutines.TimerChallengeCoroutine(movesList)
            }

            val addNewChallenge = withContext(Dispatchers.Default) {
                app.ui.coroutines.MergeMovesCoroutine(challengeMoves)
            }

            // The dialog runs on Main because the earlier steps ran on IO and Default.
            withContext(Dispatchers.Main) {
               app.ui.coroutines.ChallengeResultDialogCoroutine(addNewChallenge)
            }
    } catch (e: Exception) {
        activity.finish()
    }
}
