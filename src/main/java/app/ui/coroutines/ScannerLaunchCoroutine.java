package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;

/**
 * Does no camera work itself. It hands a new CameraAnimationCoroutine to nb.y_2.C0 with nd.a_2.q
 * of the activity and returns at once.
 */
public final class ScannerLaunchCoroutine extends sb.i_2 implements yb.p_2 {
    public final ScannerActivity activity;

    public ScannerLaunchCoroutine(ScannerActivity scannerActivity, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = scannerActivity;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new ScannerLaunchCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScannerLaunchCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        ScannerActivity scannerActivity = this.activity;
        nb.y_2.C0(nd.a_2.q(scannerActivity), null, new CameraAnimationCoroutine(scannerActivity, null), 3);
        return nb.w_2.a;
    }
}
