/*
 * Receives CameraX frames for the scanner and starts one ScannerFrameAnalyzerCoroutine per frame.
 * That coroutine calls back into rotateMat here to orient the frame by the display rotation read
 * from the activity's imageView.
 */
package app.ui.coroutines;

import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import org.opencv.core.Core;
import org.opencv.core.Mat;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import app.session.AppSession;
import app.utils.Utils2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ScannerImageAnalyzer implements ImageAnalysis.Analyzer {
    public final ScannerActivity activity;

    public ScannerImageAnalyzer(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    // Turns the camera frame upright for the current display rotation
    public static final Mat rotateMat(ScannerImageAnalyzer scannerImageAnalyzer, Mat mat) {
        View view = scannerImageAnalyzer.activity.imageView;
        Intrinsics.checkNotNull(view);
        // Rotation 0 and any value other than 1 or 3 get transpose plus horizontal flip: a 90°
        // clockwise turn giving a cols×rows Mat. Rotation 1 returns the input unchanged. Rotation
        // 3 flips both axes in place, a 180° turn that alters the caller's Mat.
        int rotation = view.getDisplay().getRotation();
        if (rotation == 0) {
            Mat transposed = new Mat(mat.cols(), mat.rows(), mat.type());
            Core.transpose(mat, transposed);
            Core.flip(transposed, transposed, 1);
            return transposed;
        }
        if (rotation == 1) {
            return mat;
        }
        if (rotation != 3) {
            Mat transposed = new Mat(mat.cols(), mat.rows(), mat.type());
            Core.transpose(mat, transposed);
            Core.flip(transposed, transposed, 1);
            return transposed;
        }
        Core.flip(mat, mat, -1);
        return mat;
    }

    @Override
    public final void analyze(ImageProxy imageFrame) {
        final ScannerActivity scannerActivity = this.activity;
        // Each frame gets its own coroutine on Dispatchers.Default in the activity's lifecycle
        // scope, keeping OpenCV work off the camera callback. That coroutine is the one that
        // closes the frame.
        AppSession.launchCoroutine(Utils2.lifecycleScope(scannerActivity), Dispatchers.getDefault(), new ScannerFrameAnalyzerCoroutine(imageFrame, this, scannerActivity, null), 2);
    }
}
