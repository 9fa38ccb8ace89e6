package app.coroutine;

public abstract class BufferStrategy {
    /**
     * isReady tests the given state, and drain returns continuations taken from it.
     */
    public abstract boolean isReady(BufferState ringMetadata);

    public abstract qb.e_2[] drain(BufferState ringMetadata);
}
