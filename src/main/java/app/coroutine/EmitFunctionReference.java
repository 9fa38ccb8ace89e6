package app.coroutine;

public final class EmitFunctionReference extends zb.h_2 implements yb.q_2 {
    /**
     * Arity 3 covers the collector, the value and the continuation. The signature string names the
     * emit method this reference stands for.
     */
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, lc.c_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object a(Object collector, Object value, Object continuation) {
        return ((lc.c_2) collector).c(value, (qb.e_2) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
