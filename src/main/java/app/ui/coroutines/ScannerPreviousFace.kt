/*
 * After 500 ms, steps ScannerActivity.currentFace back by one, refreshes button states, rotates
 * the cube "PREVIOUS" and shows the new face number.
 */
@file:JvmName("ScannerPreviousFace")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity
import kotlinx.coroutines.delay

suspend fun scannerPreviousFace(scannerActivity: ScannerActivity) {
    delay(500L)

    // handleButtonStates, rotateCube and the label all run after this decrement.
    ScannerActivity.currentFace--
    scannerActivity.handleButtonStates()

    scannerActivity.rotateCube("PREVIOUS")
    scannerActivity.binding.faceNumberText.text = "Face ${ScannerActivity.currentFace}"
}
