/*
 * Advances the scanner one face: it checks the done flag, increments ScannerActivity.currentFace,
 * and after 500 ms refreshes buttons, rotates the cube "NEXT" and shows the new number.
 */
@file:JvmName("ScannerFaceUpdate")

package app.ui.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun scannerFaceUpdate(scannerActivity: ScannerActivity) {
    // The post-increment reads the flag for the old face: currentFace 2 reads faceDoneFlags[2] and
    // leaves 3. scannerResetFlagTask runs in its own coroutine, so it adds no wait here.
    if (!(scannerActivity.faceDoneFlags[ScannerActivity.currentFace++] as Boolean)) {
        scannerActivity.lifecycleScope.launch { scannerResetFlagTask(scannerActivity) }
    } else {
        scannerActivity.binding.clearButton.visibility = View.VISIBLE
    }
    delay(500L)

    scannerActivity.handleButtonStates()
    scannerActivity.rotateCube("NEXT")
    scannerActivity.binding.faceNumberText.text = "Face ${ScannerActivity.currentFace}"
}
