/*
 * Processes one camera frame for the cube scanner on a background coroutine. The frame becomes an
 * OpenCV Mat, is turned upright by ScannerImageAnalyzer.rotateMat, and is sampled as a 3×3 grid of
 * cells. Each cell's sample is averaged with the one kept from earlier frames in the activity's
 * cubeMats, then classified by the activity's KNN model into a color index in cubeIndices. Unless
 * isClearing is set, a solver job is then started. A copy of the frame is marked up with the
 * detected colors, cropped square, and passed as a bitmap to the UI thread.
 */
package app.ui.coroutines;

import android.graphics.Bitmap;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.opencv.ml.KNearest;

import androidx.camera.core.ImageProxy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import imaging.MatUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ads2.AppLogger;
import kotlin.ResultKt;
import tasks.TimeoutTask;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;

public final class ScannerFrameAnalyzerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerImageAnalyzer analyzer;
    public final ScannerActivity activity;
    public final ImageProxy imageProxy;

    public ScannerFrameAnalyzerCoroutine(ImageProxy imageProxy, ScannerImageAnalyzer scannerImageAnalyzer, ScannerActivity scannerActivity, Continuation continuation) {
        super(2, continuation);
        this.imageProxy = imageProxy;
        this.analyzer = scannerImageAnalyzer;
        this.activity = scannerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        final ImageProxy imageProxy = this.imageProxy;
        final ScannerImageAnalyzer scannerImageAnalyzer = analyzer;
        return new ScannerFrameAnalyzerCoroutine(imageProxy, scannerImageAnalyzer, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScannerFrameAnalyzerCoroutine scannerFrameAnalyzerCoroutine = (ScannerFrameAnalyzerCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        scannerFrameAnalyzerCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any frame work starts.
        ResultKt.throwOnFailure(result);
        try {
            ImageProxy imageProxy = this.imageProxy;
            if (imageProxy != null) {
                Mat mat = MatUtils.toMat(imageProxy);
                if (mat != null) {
                    Mat rotated = ScannerImageAnalyzer.rotateMat(this.analyzer, mat);
                    int rows = rotated.rows();
                    int cols = rotated.cols();
                    Mat preview = new Mat(rotated.rows(), rotated.cols(), rotated.type());
                    rotated.copyTo(preview);
                    double rowCount = rows;
                    double colCount = cols;
                    // Worked example for a 480×640 frame: gridSize = 480 × 0.8 = 384 and cellSize
                    // = 96. colOffset = 640 − 384 = 256 and rowOffset = 480 − 384 = 96, so cell x
                    // starts run 256, 352, 448 and y starts run 96, 192, 288.
                    double gridSize = Math.min(rowCount, colCount) * 0.8d;
                    int cellSize = (int) (gridSize / 4);
                    int colOffset = (int) (colCount - gridSize);
                    int rowOffset = (int) (rowCount - gridSize);
                    // cubeMats and cubeIndices are written only while holding the lock on
                    // cubeIndices. Code that locks the same array sees a complete 3×3 update.
                    synchronized (this.activity.cubeIndices) {
                        for (int row = 0; row < 3; row++) {
                            for (int col = 0; col < 3; col++) {
                                Mat cropSquare = MatUtils.cropSquare(rotated, (row * cellSize) + colOffset, (col * cellSize) + rowOffset, cellSize);
                                Mat previous = this.activity.cubeMats[row][col];
                                if (previous != null) {
                                    // Blend the new sample with the previous one to steady the reading
                                    Mat blended = new Mat(previous.rows(), previous.cols(), 5);
                                    // Only row 0 is read and written, one column at a time. A new
                                    // value of 100 against a previous 200 stores 0.25 × 100 + 0.75
                                    // × 200 = 175.
                                    for (int column = 0; column < previous.cols(); column++) {
                                        double[] values = new double[1];
                                        double previousValue = previous.get(0, column)[0];
                                        values[0] = (cropSquare.get(0, column)[0] * 0.25f) + (previousValue * 0.75f);
                                        blended.put(0, column, values);
                                    }
                                    cropSquare = blended;
                                }
                                // The stored sample is the baseline for the next frame, so each
                                // cell holds a running weighted average over frames.
                                this.activity.cubeMats[row][col] = cropSquare;
                                Mat prediction = new Mat();
                                KNearest kNearest = this.activity.knnModel;
                                // With no model loaded, predict is skipped and prediction stays
                                // empty. The label is read from prediction, not from the returned
                                // response.
                                if (kNearest != null) {
                                    float response = kNearest.predict(cropSquare, prediction);
                                    new Float(response);
                                }
                                // The predicted class is the cell's color index; the overlay below
                                // uses it to index MatUtils.COLORS.
                                this.activity.cubeIndices[row][col] = (int) prediction.get(0, 0)[0];
                            }
                        }
                    }
                    ScannerActivity scannerActivity = this.activity;
                    // Solver jobs are started only while no clear, reset or face change is marked
                    // in progress by the scanner's button handler.
                    if (!scannerActivity.isClearing) {
                        ScannerActivity.startSolverJob(scannerActivity);
                    }
                    // Draw the detected color inside each grid cell, then the cell outline
                    for (int row = 0; row < 3; row++) {
                        for (int col = 0; col < 3; col++) {
                            int cellX = (row * cellSize) + colOffset;
                            int cellY = (col * cellSize) + rowOffset;
                            int markerSize = cellSize - 35;
                            // With cellSize 96, the marker starts at cellX + 48 − 18 − 13 = cellX
                            // + 17 and is 61 wide. That leaves margins of 17 and 18, so it sits
                            // almost centered in the cell.
                            Imgproc.rectangle(preview, new Rect(((cellX + (cellSize / 2)) - ((cellSize - 60) / 2)) - 13, ((cellY + (cellSize / 2)) - ((cellSize - 60) / 2)) - 13, markerSize, markerSize), new Scalar(MatUtils.COLORS[this.activity.cubeIndices[row][col]]), 3);
                            Imgproc.rectangle(preview, new Rect(cellX, cellY, cellSize, cellSize), new Scalar(90.0d, 176.0d, 243.0d), 2);
                        }
                    }
                    // Crops the preview to a square on the grid side. For 480×640 this is x 160 to
                    // 640, which still contains the grid's x span of 256 to 544.
                    Mat cropped = rows > cols ? preview.submat(new Rect(0, rowOffset - colOffset, cols, cols)) : preview.submat(new Rect(colOffset - rowOffset, 0, rows, rows));
                    Bitmap bitmap = Bitmap.createBitmap(cropped.cols(), cropped.rows(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Utils.matToBitmap(cropped, bitmap);
                    // The bitmap is passed to TimeoutTask variant 2, which runs on the UI thread
                    // because views may only be touched there.
                    this.activity.runOnUiThread(new TimeoutTask(2, this.activity, bitmap));
                    this.imageProxy.close();
                }
            }
        } catch (Exception e) {
            // Any exception, including one from OpenCV, drops this frame with a log under tag
            // Scan.
            AppLogger.logError("analyze: ", e.getLocalizedMessage(), "Scan");
        } finally {
            // The analyzer gets its next frame only once this one is closed, so a frame that
            // failed or did not convert is closed too; closing twice does nothing.
            if (this.imageProxy != null) this.imageProxy.close();
        }
        return Unit.INSTANCE;
    }
}
