/*
 * Exposes the emit reference as a Function3, checked once with arity 3 by
 * AppSession.checkFunctionArity when the class initializes.
 */
package app.coroutine;

import app.session.AppSession;

public abstract class FlowEmitHolder {
    public static final kotlin.jvm.functions.Function3 EMIT_FUNCTION;

    static {
        EmitFunctionReference emitFunctionReference = EmitFunctionReference.EMIT_REFERENCE;
        AppSession.checkFunctionArity(3, emitFunctionReference);
        EMIT_FUNCTION = emitFunctionReference;
    }
}
