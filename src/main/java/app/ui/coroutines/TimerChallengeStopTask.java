package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that ends a challenge (Done, or the time is up): finishTimerChallenge
 * compares the cube and shows the result. Label 1 marks that the call has been made, so a resume
 * after it suspended only completes.
 */
public final class TimerChallengeStopTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    private int label;

    public TimerChallengeStopTask(TimerChallengeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeStopTask(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimerChallengeStopTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (FinishTimerChallenge.finishTimerChallenge(activity, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
