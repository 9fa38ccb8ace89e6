package app.bindingfactory;

import java.util.concurrent.CancellationException;

// Fails a pending update message when the scope is cancelled.
public final class UpdateCancelHandler extends zb.i_2 implements yb.p_2 {
    public static final UpdateCancelHandler INSTANCE = new UpdateCancelHandler(2);

    public UpdateCancelHandler(int arity) {
        super(arity);
    }

    @Override // yb.p_2
    public final Object invoke(Object obj, Object obj2) {
        q_2 message = (q_2) obj;
        Throwable th = (Throwable) obj2;
        lb.a_2.a0(message, "msg");
        if (message instanceof p_2) {
            if (th == null) {
                th = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            ((ic.s_2) ((p_2) message).b).T(th);
        }
        return nb.w_2.a;
    }
}
