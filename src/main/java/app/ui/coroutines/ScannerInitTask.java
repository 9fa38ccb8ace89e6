package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

import org.opencv.core.Mat;
import org.opencv.ml.KNearest;

/**
 * Creates the scanner's OpenCV matrix and KNearest model.
 */
public final class ScannerInitTask extends sb.SuspendLambda implements yb.Function2 {
    public final ScannerActivity activity;

    public ScannerInitTask(ScannerActivity scannerActivity, coroutine.context.Continuation continuation) {
        super(2, continuation);
        this.activity = scannerActivity;
    }

    @Override
    public final coroutine.context.Continuation create(Object value, coroutine.context.Continuation continuation) {
        return new ScannerInitTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ScannerInitTask task = (ScannerInitTask) create((ic.CoroutineScope) scope, (coroutine.context.Continuation) completion);
        nb.Unit unit = nb.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ScannerActivity scannerActivity = activity;
        rb.CoroutineSingletons coroutineSingletons = rb.CoroutineSingletons.COROUTINE_SUSPENDED;
        c0.g_2.u0(result);
        try {
            // Type 5 is CV_32FC1 in OpenCV's type numbering.
            scannerActivity.openCvMat = new Mat(6, 4, 5);
            scannerActivity.knnModel = KNearest.b();
        } catch (Exception e) {
            scannerActivity.finish();
            r.t_2.f("initViews: ERROR ", e.getLocalizedMessage(), "Scan");
        }
        return nb.Unit.INSTANCE;
    }
}
