/*
 * Coroutine context that pairs a Throwable with another context and hands get, fold, minusKey and
 * plus entirely to that context. It therefore reads like the wrapped context while keeping the
 * cause in a field. Results from minusKey and plus come from the wrapped context and no longer
 * carry the cause.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    public final Throwable cause;
    public final CoroutineContext context;

    public ExceptionContext(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }
}
