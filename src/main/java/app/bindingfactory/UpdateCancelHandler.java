/*
 * Takes a message and a cause that may be null. Only Update messages are acted on, by completing
 * their ack exceptionally, and any other message just returns Unit.
 */
package app.bindingfactory;

import java.util.concurrent.CancellationException;

// Fails a pending update message when the scope is cancelled.
public final class UpdateCancelHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final UpdateCancelHandler INSTANCE = new UpdateCancelHandler(2);

    public UpdateCancelHandler(int arity) {
        super(arity);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Message message = (Message) obj;
        Throwable th = (Throwable) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        if (message instanceof Update) {
            // A null cause is replaced by a CancellationException, so the ack never completes
            // without an error.
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((Update) message).ack.completeExceptionally(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
