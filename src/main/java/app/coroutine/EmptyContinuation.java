/*
 * Continuation with no context elements whose resumeWith discards the result, for places that need
 * a continuation but not its completion.
 */
package app.coroutine;

public final class EmptyContinuation implements kotlin.coroutines.Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    /**
     * Uses EmptyCoroutineContext as its context.
     */
    @Override
    public final kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
