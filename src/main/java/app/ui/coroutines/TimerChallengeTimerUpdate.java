/*
 * Copies the challenge's startValue to the timer text, formatted through AppSession.formatTime,
 * and to the progress bar, in one coroutine run.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import app.session.AppSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class TimerChallengeTimerUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;

    public TimerChallengeTimerUpdate(TimerChallengeActivity timerChallengeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimerChallengeTimerUpdate(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the body straight away and always returns Unit; the body never suspends.
        TimerChallengeTimerUpdate timerChallengeTimerUpdate = (TimerChallengeTimerUpdate) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        timerChallengeTimerUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TimerChallengeActivity timerChallengeActivity = this.activity;
        // The same startValue feeds both widgets, so the text and the bar always show the same
        // moment; the progress bar clamps values outside its range.
        timerChallengeActivity.getBinding().timerText.setText(AppSession.formatTime(timerChallengeActivity, timerChallengeActivity.startValue));
        timerChallengeActivity.getBinding().progressBar.setProgress(timerChallengeActivity.startValue);
        return Unit.INSTANCE;
    }
}
