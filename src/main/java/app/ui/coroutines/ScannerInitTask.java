/*
 * Coroutine body that prepares the scanner's colour classifier. It loads OpenCV's native code,
 * creates a 6 by 4 matrix on the activity and builds a k-nearest-neighbours model. Any exception
 * closes the scanner screen and logs the message. The body never suspends.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import org.opencv.core.Mat;
import org.opencv.ml.KNearest;

import app.ads2.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nu.pattern.OpenCV;

public final class ScannerInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScannerActivity activity;

    public ScannerInitTask(ScannerActivity scannerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = scannerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScannerInitTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScannerInitTask task = (ScannerInitTask) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScannerActivity scannerActivity = activity;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // OpenCV's native library goes first.
            OpenCV.loadLocally();
            // Rows, columns and the OpenCV element type code, in that order; the matrix is kept on
            // the activity.
            scannerActivity.openCvMat = new Mat(6, 4, 5);
            // Stored on the activity, and configured on the next line before anything else uses it
            // here.
            scannerActivity.knnModel = KNearest.create();
            // One sample per colour: a vote among more neighbours than one would tie.
            scannerActivity.knnModel.setDefaultK(1);
        } catch (Exception e) {
            // On failure the activity is finished rather than left with a partly built classifier.
            // Fields assigned before the throw stay assigned.
            scannerActivity.finish();
            AppLogger.log("initViews: ERROR ", e.getLocalizedMessage(), "Scan");
        }
        return Unit.INSTANCE;
    }
}
