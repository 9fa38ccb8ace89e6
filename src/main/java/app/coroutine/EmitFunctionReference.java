/*
 * Function reference to FlowCollector.emit exposed as a three-argument function. invoke casts the
 * collector and continuation, forwards the value, and returns whatever emit returns, which may be
 * the suspension marker.
 */
package app.coroutine;

public final class EmitFunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function3 {
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, kotlinx.coroutines.flow.FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((kotlinx.coroutines.flow.FlowCollector) collector).emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
