/*
 * Runs TimerChallengeActivity.splitIntoChunks on the activity's chunks and cellCount as a Kotlin
 * suspend lambda and yields its return value as the coroutine result. create() copies the lambda
 * with a new completion, and invoke() runs the copy at once.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class TimerChallengeSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public TimerChallengeSuspendAction(TimerChallengeActivity activity, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new TimerChallengeSuspendAction(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimerChallengeSuspendAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(result);

        TimerChallengeActivity timerChallenge = activity;

        // Both fields are read when the body runs, not when the lambda is created, so changes made
        // to them in between are picked up.
        return TimerChallengeActivity.splitIntoChunks(timerChallenge, timerChallenge.chunks, timerChallenge.cellCount);
    }
}
