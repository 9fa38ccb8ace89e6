package app.ui.coroutines;

import app.ads.AdLoadingDialog;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;

/**
 * Shows the ad loading dialog and passes it GameMenuAction mode 0, which selects cubeIndex. Runs
 * straight through without suspending.
 */
public final class GameMenuLaunchTask extends sb.SuspendLambda implements yb.Function2 {
    public final GameMenuActivity activity;
    public final int cubeIndex;

    public GameMenuLaunchTask(GameMenuActivity gameMenuActivity, int cubeIndex, coroutine.context.Continuation continuation) {
        super(2, continuation);
        this.activity = gameMenuActivity;
        this.cubeIndex = cubeIndex;
    }

    @Override
    public final coroutine.context.Continuation create(Object value, coroutine.context.Continuation continuation) {
        // The value argument is ignored. Only activity and cubeIndex carry over.
        return new GameMenuLaunchTask(activity, cubeIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        GameMenuLaunchTask task = (GameMenuLaunchTask) create((ic.CoroutineScope) scope, (coroutine.context.Continuation) completion);
        nb.Unit unit = nb.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rb.CoroutineSingletons coroutineSingletons = rb.CoroutineSingletons.COROUTINE_SUSPENDED;
        c0.g_2.u0(result);
        AdLoadingDialog.showAdLoadingDialog(activity, activity, new GameMenuAction(activity, cubeIndex, 0));
        return nb.Unit.INSTANCE;
    }
}
