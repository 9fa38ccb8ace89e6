/*
 * Runnable that delivers a stored RolloutsState to a RolloutsStateSubscriber when run, so the
 * notification can be handed to an executor or queue and performed later.
 */
package app.config;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final RolloutsStateSubscriber callback;
    public final RolloutsState value;

    public DeferredTask(RolloutsStateSubscriber callback, RolloutsState value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so kind does not change behaviour and every value
        // delivers the state.
        switch (kind) {
            case 0: {
                callback.onRolloutsStateChanged(value);
                return;
            }
            default: {
                callback.onRolloutsStateChanged(value);
                return;
            }
        }
    }
}
