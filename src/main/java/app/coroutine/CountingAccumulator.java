/*
 * Used as a CoroutineContext fold operation with an integer seed, it ignores each element's value,
 * so folding a context of three elements from 0 returns 3.
 */
package app.coroutine;

public final class CountingAccumulator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instance with no state; arity 2 matches the two fold arguments.
     */
    public static final CountingAccumulator INSTANCE = new CountingAccumulator(2);

    // Adds one to the running count for every context element.
    @Override
    public final Object invoke(Object count, Object item) {
        int intValue = ((Number) count).intValue();
        kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) item;
        return Integer.valueOf(intValue + 1);
    }

    public CountingAccumulator(int arity) {
        super(arity);
    }
}
