package app.bindingfactory;

/**
 * Coroutine body comparing the state passed to create with the store captured at construction.
 */
public final class SameStoreCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final n0_2 store;

    public SameStoreCheck(n0_2 store, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SameStoreCheck check = new SameStoreCheck(this.store, continuation);
        // invokeSuspend reads the earlier state back from value, so create must set it.
        check.value = obj;
        return check;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SameStoreCheck) create((n0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // True only when the stored state is neither c_2 nor j_2 and is the same instance as the given one.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        n0_2 previous = (n0_2) this.value;
        n0_2 current = this.store;
        return Boolean.valueOf(!(current instanceof c_2) && !(current instanceof j_2) && previous == current);
    }
}
