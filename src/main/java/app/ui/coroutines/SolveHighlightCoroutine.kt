/*
 * Waits one second and resets the renderer's animator and timer. If a step count is given, it then
 * undoes the cube's latest move every 250 ms until the count is used up or the activity's
 * initialized flag is set, and re-enables the solve UI. With a null count it runs the
 * shuffle-first toast on the main dispatcher instead.
 */
package app.ui.coroutines

import app.gl.Pair
import app.session.AppSession
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity
import com.rubikscube.cubesolver.speedcube.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun solveHighlight(
    activity: GameMoveGLActivity,
    getLastSolveStep: Int?
) {
    delay(1000.toLong())

    activity.glView?.renderer?.let {
        synchronized(it.rotationLock) {
            it.animator.reset()
            it.timer.reset()
        }
    }
    if (getLastSolveStep != null) {
        var step = getLastSolveStep
        // Runs getLastSolveStep + 1 passes; a count of 2 gives passes for steps 2, 1 and 0.
        while (step >= 0) {
            if (activity.initialized) {
                break
            }
            activity.glView?.renderer?.cube?.let { cube ->
                // Undo the last move by queueing its inverse
                if (cube.moves.size != 0 && cube.axis == 'N') {
                    cube.axis = 'C'
                    val size = cube.moves.size
                    // Iterates once, over the last index only, so that move's flipped Pair is in
                    // history before beginRotate reads it.
                    for (index in size - 1 until size) {
                        cube.history.add(Pair(cube.moves[index].first, !cube.moves[index].second))
                        cube.moves.removeAt(cube.moves.size - 1)
                    }
                    cube.beginRotate(cube.history.lastElement().first, cube.history.lastElement().second)
                }
            }
            delay(250.toLong())
            step--
        }

        activity.active = true
        activity.initialized = false
        activity.binding.solveButton.setBackgroundResource(R.drawable.btn_bg)
        AppSession.hide(activity.binding.pauseSolve)
    } else {
        withContext(Dispatchers.Main) {
            ShuffleFirstToastCoroutine(activity, null).invokeSuspend(Unit)
        }
    }
}
