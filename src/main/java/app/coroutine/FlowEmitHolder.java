package app.coroutine;

import app.util.AppSession;

public abstract class FlowEmitHolder {
    public static final yb.q_2 EMIT_FUNCTION;

    static {
        EmitFunctionReference emitFunctionReference = EmitFunctionReference.EMIT_REFERENCE;
        // Checked once at class load, before the reference is published as EMIT_FUNCTION.
        AppSession.checkFunctionArity(3, emitFunctionReference);
        EMIT_FUNCTION = emitFunctionReference;
    }
}
