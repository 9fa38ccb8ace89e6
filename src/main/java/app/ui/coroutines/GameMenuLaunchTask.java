/*
 * Coroutine body that GameMenuAction launches in mode 1 for a chosen cube index. It shows the ad
 * loading dialog on the activity. The callback it passes is a mode 0 GameMenuAction, whose invoke
 * calls GameMenuActivity.onCubeSelected with the same index. The body never suspends.
 */
package app.ui.coroutines;

import app.ads.AdLoadingDialog;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;

public final class GameMenuLaunchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GameMenuActivity activity;
    public final int cubeIndex;

    public GameMenuLaunchTask(GameMenuActivity gameMenuActivity, int cubeIndex, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = gameMenuActivity;
        this.cubeIndex = cubeIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Copies the activity and index into a new instance; the value argument is unused.
        return new GameMenuLaunchTask(activity, cubeIndex, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the new instance's body immediately with Unit and returns Unit.
        GameMenuLaunchTask task = (GameMenuLaunchTask) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume before the dialog is shown.
        kotlin.ResultKt.throwOnFailure(result);
        // The activity fills both leading arguments of the dialog helper, ahead of the callback.
        AdLoadingDialog.showAdLoadingDialog(activity, activity, new GameMenuAction(activity, cubeIndex, 0));
        return kotlin.Unit.INSTANCE;
    }
}
