package app.coroutine;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class FlowEmitHolder {
    public static final kotlin.jvm.functions.Function3 EMIT_FUNCTION;

    static {
        EmitFunctionReference emitFunctionReference = EmitFunctionReference.EMIT_REFERENCE;
        // Checked once at class load, before the reference is published as EMIT_FUNCTION.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(emitFunctionReference, 3);
        EMIT_FUNCTION = emitFunctionReference;
    }
}
