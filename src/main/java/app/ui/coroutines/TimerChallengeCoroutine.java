/*
 * Runs TimerChallengeActivity.splitIntoChunks on the captured activity and list as a coroutine
 * body, and returns that call's value as the coroutine's result rather than Unit. create copies
 * both captured values with the new continuation, and invoke runs that copy at once.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimerChallengeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TimerChallengeActivity activity;
    public final ArrayList list;


    public TimerChallengeCoroutine(TimerChallengeActivity timerChallengeActivity, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.activity = timerChallengeActivity;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimerChallengeCoroutine(this.activity, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TimerChallengeCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // cellCount is read from the activity when the body runs, not when the coroutine is built,
        // so any change made in between is used.
        return TimerChallengeActivity.splitIntoChunks(activity, list, activity.cellCount);
    }
}
