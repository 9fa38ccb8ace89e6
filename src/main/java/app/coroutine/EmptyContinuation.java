package app.coroutine;

public final class EmptyContinuation implements qb.e_2 {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    /**
     * Uses qb.k_2.b as its context.
     */
    @Override
    public final qb.j_2 getContext() {
        return qb.k_2.b;
    }

    /**
     * Ignores every result, so resuming this continuation has no effect.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
