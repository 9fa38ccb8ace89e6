package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

public final class TimerChallengeSuspendAction extends sb.i_2 implements yb.p_2 {
    public final TimerChallengeActivity activity;

    public TimerChallengeSuspendAction(TimerChallengeActivity activity, qb.e_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final qb.e_2 create(Object value, qb.e_2 completion) {
        // Every create() builds a new instance bound to the same activity; the value argument is
        // ignored.
        return new TimerChallengeSuspendAction(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimerChallengeSuspendAction) create((ic.d0_2) p1, (qb.e_2) p2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;

        c0.g_2.u0(result);

        TimerChallengeActivity timerChallenge = activity;

        // Completes without suspending: whatever splitIntoChunks returns for the activity's
        // current chunks and cellCount becomes the coroutine result.
        return TimerChallengeActivity.splitIntoChunks(timerChallenge, timerChallenge.chunks, timerChallenge.cellCount);
    }
}
