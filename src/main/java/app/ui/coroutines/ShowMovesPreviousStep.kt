/*
 * After a 1 second pause, steps the show-moves cube back one move if the move iterator has a
 * previous entry, otherwise shows a toast; either way it then cancels the activity's job.
 */
@file:JvmName("ShowMovesPreviousStep")

package app.ui.coroutines

import android.widget.Toast
import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView
import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity
import kotlinx.coroutines.delay
import app.session.AppSession

suspend fun showMovesPreviousStep(activity: ShowMovesActivity) {
    delay(1000L)
    val cubeview = activity.binding.myCubeView
    if (cubeview.moveIterator.hasPrevious()) {
        CubeView.animating = true
        try {
            cubeview.touchController.applyMove(
                cubeview.moveIterator.previous() as String,
                false
            )
        } catch (e: InterruptedException) {
            // An InterruptedException from applyMove is only printed, and the job is still
            // cancelled below.
            e.printStackTrace()
        }
    } else {
        Toast.makeText(cubeview.context, "Scanned Cube Starting from this State...", Toast.LENGTH_SHORT).show()
    }
    AppSession.cancel(activity.job)
}
