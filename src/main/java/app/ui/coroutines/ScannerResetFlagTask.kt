/*
 * Clears the activity's isClearing flag two seconds after it is called; scannerFaceUpdate launches
 * it.
 */
package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerResetFlagTask(scannerActivity: ScannerActivity) {
    delay(2000L)
    scannerActivity.isClearing = false
}
