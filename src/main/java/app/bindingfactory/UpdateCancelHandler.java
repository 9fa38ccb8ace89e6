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
        q_2 message = (q_2) obj;
        Throwable th = (Throwable) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "msg");
        if (message instanceof p_2) {
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((p_2) message).ack.completeExceptionally(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
