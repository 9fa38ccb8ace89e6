/*
 * Shared Function0 that does nothing and returns Unit, for callers that need a callback with no
 * effect.
 */
package app.ui.coroutines;

public final class NoOpFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpFunction INSTANCE = new NoOpFunction(0);

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public NoOpFunction(int arity) {
        super(arity);
    }
}
