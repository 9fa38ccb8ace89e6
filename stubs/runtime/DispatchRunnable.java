// Stand-in for lifecycle-service's ServiceLifecycleDispatcher.DispatchRunnable (private there), under the name TaggedHolder uses.
package runtime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class DispatchRunnable implements Runnable {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean wasExecuted;

    public DispatchRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    // Dispatches the event once, however often it is run.
    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
