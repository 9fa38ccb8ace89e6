/*
 * Abstract hooks over a shared flow's state: one tests readiness, the other returns an array of
 * continuations.
 */
package app.coroutine;

public abstract class BufferStrategy {
    public abstract boolean isReady(kotlinx.coroutines.flow.internal.AbstractSharedFlow ringMetadata);

    public abstract kotlin.coroutines.Continuation[] drain(kotlinx.coroutines.flow.internal.AbstractSharedFlow ringMetadata);
}
