/*
 * Shared constants: one reusable empty continuation array and a marker symbol labelled NULL.
 */
package app.coroutine;

public abstract class FlowConstants {
    public static final kotlin.coroutines.Continuation[] EMPTY_CONTINUATIONS = new kotlin.coroutines.Continuation[0];
    public static final kotlinx.coroutines.internal.Symbol NULL_TOKEN = new kotlinx.coroutines.internal.Symbol("NULL");
}
