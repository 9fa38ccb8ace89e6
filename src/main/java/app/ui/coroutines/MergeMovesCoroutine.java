package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Compares the activity's sessions with the given moves. Each inner list on both sides goes
 * through the same conversion before lb.a_2.M gets the two results.
 */
public final class MergeMovesCoroutine extends sb.i_2 implements yb.p_2 {
    public final TimerChallengeActivity activity;
    public final List moves;

    public MergeMovesCoroutine(TimerChallengeActivity timerChallengeActivity, List list, qb.e_2 continuation2) {
        super(2, continuation2);
        this.activity = timerChallengeActivity;
        this.moves = list;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation2) {
        return new MergeMovesCoroutine(this.activity, this.moves, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeMovesCoroutine) create((ic.d0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 coroutineSingletons = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        // Sessions are read when the body runs, not when the coroutine is created.
        List sessions = this.activity.sessions;
        Iterable iterable = (Iterable) sessions;
        ArrayList arrayList = new ArrayList(fc.k_2.S0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(ob.k_2.u1((Iterable) it.next()));
        }
        // The outer collection becomes a Set, so duplicate converted sessions collapse into one
        // entry.
        Set set = ob.k_2.u1(arrayList);
        Iterable iterable2 = (Iterable) this.moves;
        ArrayList arrayList2 = new ArrayList(fc.k_2.S0(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(ob.k_2.u1((Iterable) it2.next()));
        }
        return lb.a_2.M(set, ob.k_2.u1(arrayList2));
    }
}
