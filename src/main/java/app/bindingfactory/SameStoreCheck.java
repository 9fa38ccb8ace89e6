/*
 * A two-argument suspend lambda that compares a state given at call time with the state captured
 * when it was built. invoke makes a fresh copy through create, which stores the first argument in
 * value, then runs invokeSuspend on it. The body never suspends, so each call returns a Boolean
 * directly.
 */
package app.bindingfactory;

public final class SameStoreCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final State store;

    public SameStoreCheck(State store, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SameStoreCheck check = new SameStoreCheck(this.store, continuation);
        check.value = obj;
        return check;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SameStoreCheck) create((State) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // True only when the stored state is neither Data nor Final and is the same instance as the given one.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        State previous = (State) this.value;
        State current = this.store;
        // The check is by identity, not equals, so two equal but distinct state objects give
        // false.
        return Boolean.valueOf(!(current instanceof Data) && !(current instanceof Final) && previous == current);
    }
}
