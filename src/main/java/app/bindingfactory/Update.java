package app.bindingfactory;

import kotlinx.coroutines.CompletableDeferred;

/**
 * An update request; ack completes with the new value or with the failure.
 */
public final class Update extends Message {
    public final CompletableDeferred ack;

    public Update(CompletableDeferred ack) {
        this.ack = ack;
    }
}
