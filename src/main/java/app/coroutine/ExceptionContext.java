package app.coroutine;

import coroutine.context.h_2;
import coroutine.context.i_2;
import coroutine.context.j_2;

import yb.p_2;

/**
 * Carries a throwable alongside a context. Every method forwards to the wrapped context, so cause
 * changes no context behaviour.
 */
public final class ExceptionContext implements j_2 {
    public final Throwable cause;
    public final j_2 context;

    public ExceptionContext(j_2 context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final h_2 f(i_2 key) {
        return this.context.f(key);
    }

    @Override
    public final Object i(Object initial, p_2 operation) {
        return this.context.i(initial, operation);
    }

    @Override
    public final j_2 l(i_2 key) {
        return this.context.l(key);
    }

    @Override
    public final j_2 n(j_2 other) {
        return this.context.n(other);
    }
}
