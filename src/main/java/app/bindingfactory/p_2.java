package app.bindingfactory;

import kotlinx.coroutines.CompletableDeferred;

/**
 * An update request; ack completes with the new value or with the failure.
 */
public final class p_2 extends q_2 {
    public final CompletableDeferred ack;

    public p_2(CompletableDeferred ack) {
        this.ack = ack;
    }
}
