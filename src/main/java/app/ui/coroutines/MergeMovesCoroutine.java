/*
 * Returns, as a boxed Boolean, whether the activity's sessions and the given moves hold the same
 * groups of elements. Turning each inner list into a set, and then the outer list into a set,
 * drops order and duplicates at both levels. For example, sessions [[a,b],[b,a],[c]] and moves
 * [[c],[a,b]] both become {{a,b},{c}}, so the result is true.
 */
package app.ui.coroutines;

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Compares the activity's sessions with the given moves. Each inner list on both sides goes
 * through the same conversion before Intrinsics.areEqual gets the two results.
 */
public final class MergeMovesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TimerChallengeActivity activity;
    public final List moves;

    public MergeMovesCoroutine(TimerChallengeActivity timerChallengeActivity, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = timerChallengeActivity;
        this.moves = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new MergeMovesCoroutine(this.activity, this.moves, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MergeMovesCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Sessions are read when the body runs, not when the coroutine is built, so their contents
        // at that moment are what count.
        List sessions = this.activity.sessions;
        Iterable iterable = (Iterable) sessions;
        // collectionSizeOrDefault gives the size for a Collection and 10 otherwise; it only sets
        // the starting capacity.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each element must be Iterable, or the cast throws a ClassCastException.
            arrayList.add(kotlin.collections.CollectionsKt.toSet((Iterable) it.next()));
        }
        Set set = kotlin.collections.CollectionsKt.toSet(arrayList);
        Iterable iterable2 = (Iterable) this.moves;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it2 = iterable2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(kotlin.collections.CollectionsKt.toSet((Iterable) it2.next()));
        }
        // areEqual compares the two sets by content and also handles null.
        return kotlin.jvm.internal.Intrinsics.areEqual(set, kotlin.collections.CollectionsKt.toSet(arrayList2));
    }
}
