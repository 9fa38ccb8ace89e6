package app.ui.coroutines;

import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import org.opencv.core.Core;
import org.opencv.core.Mat;

import cameraimage.FrameAnalyzer;
import cameraimage.ImageFrame;
import checks.Checks;
import common.AppSession;
import coroutines.Dispatchers;
import scopes.LifecycleScopes;

/**
 * Frame analyzer that launches a separate analysis coroutine on Dispatchers.Default for every
 * frame, without waiting for the previous one.
 */
public final class ScannerImageAnalyzer implements FrameAnalyzer {
    public final ScannerActivity activity;

    public ScannerImageAnalyzer(ScannerActivity scannerActivity) {
        this.activity = scannerActivity;
    }

    // Turns the camera frame upright for the current display rotation
    public static final Mat rotateMat(ScannerImageAnalyzer scannerImageAnalyzer, Mat mat) {
        View view = scannerImageAnalyzer.activity.imageView;
        Checks.checkNotNull(view);
        // Display rotation 1 passes the frame through unchanged. Rotation 3 flips the caller's mat
        // in place. Rotations 0, 2 and any other value transpose and flip into a new mat, swapping
        // width and height.
        int rotation = view.getDisplay().getRotation();
        if (rotation == 0) {
            Mat transposed = new Mat(mat.cols(), mat.rows(), mat.type());
            Core.transpose(mat, transposed);
            Core.flip(1, transposed, transposed);
            return transposed;
        }
        if (rotation == 1) {
            return mat;
        }
        if (rotation != 3) {
            Mat transposed = new Mat(mat.cols(), mat.rows(), mat.type());
            Core.transpose(mat, transposed);
            Core.flip(1, transposed, transposed);
            return transposed;
        }
        Core.flip(-1, mat, mat);
        return mat;
    }

    @Override
    public final void analyzeImage(ImageFrame imageFrame) {
        final ScannerActivity scannerActivity = this.activity;
        AppSession.launchCoroutine(LifecycleScopes.scopeOf(scannerActivity), Dispatchers.Default, new ScannerFrameAnalyzerCoroutine(imageFrame, this, scannerActivity, null), 2);
    }
}
