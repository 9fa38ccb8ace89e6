/*
 * Handles a tap for the move-solving screen: it locks the tapped view for 750 ms, reads the move
 * count from the activity's GL view, then either runs SolvedToastCoroutine on the main thread or
 * switches the screen into its paused state and starts solveHighlight.
 */
@file:JvmName("GameMovesCheck")

package app.ui.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity
import com.rubikscube.cubesolver.speedcube.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.session.AppSession

suspend fun gameMovesCheck(activity: GameMoveGLActivity, view: View) {

    AppSession.lockViewFor(activity, view, 750L)

    val totalMoves = activity.glView?.moves
    if (totalMoves != null) {
        // A null glView or null moves does nothing; only a negative count runs
        // SolvedToastCoroutine, while zero or more goes to the active branch.
        if (totalMoves < 0) {
            withContext(Dispatchers.Main) { SolvedToastCoroutine(activity, null).invokeSuspend(Unit) }
        } else if (activity.active) {
            activity.binding.pauseSolve.visibility = View.VISIBLE
            // Clearing active makes a repeat tap skip this branch until something sets it back.
            activity.active = false
            activity.binding.solveButton.setBackgroundResource(R.drawable.gray_btn)
            // The count is read again rather than reusing totalMoves; solveHighlight is launched
            // separately, so this function returns without waiting for it.
            val currentMovesRemaining = activity.glView?.moves
            activity.lifecycleScope.launch { solveHighlight(activity,currentMovesRemaining)  }
        }
    }
}

/** Java's way in: runs gameMovesCheck in the activity's lifecycle scope. */
fun launchGameMovesCheck(activity: GameMoveGLActivity, view: View) {
    activity.lifecycleScope.launch { gameMovesCheck(activity, view) }
}
