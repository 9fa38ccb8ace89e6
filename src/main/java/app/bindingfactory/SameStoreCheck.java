package app.bindingfactory;

/**
 * Coroutine body comparing the state passed to create with the store captured at construction.
 */
public final class SameStoreCheck extends sb.i_2 implements yb.p_2 {
    public Object value;
    public final n0_2 store;

    public SameStoreCheck(n0_2 store, qb.e_2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final qb.e_2 create(Object obj, qb.e_2 continuation) {
        SameStoreCheck check = new SameStoreCheck(this.store, continuation);
        // invokeSuspend reads the earlier state back from value, so create must set it.
        check.value = obj;
        return check;
    }

    @Override // yb.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SameStoreCheck) create((n0_2) obj, (qb.e_2) obj2)).invokeSuspend(nb.w_2.a);
    }

    // True only when the stored state is neither c_2 nor j_2 and is the same instance as the given one.
    @Override
    public final Object invokeSuspend(Object obj) {
        rb.a_2 suspended = rb.a_2.COROUTINE_SUSPENDED;
        c0.g_2.u0(obj);
        n0_2 previous = (n0_2) this.value;
        n0_2 current = this.store;
        return Boolean.valueOf(!(current instanceof c_2) && !(current instanceof j_2) && previous == current);
    }
}
