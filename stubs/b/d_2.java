// Stand-in for navigation-fragment's fragment-view lifecycle observer (a merged LifecycleEventObserver
// lambda of navigation 2.6+, not in the served 2.3.5) that SwitchedLambda kind 2 builds for a back-stack
// entry: it keeps the navigator and the entry and reacts to no event.
package b;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class d_2 implements LifecycleEventObserver {
    public final int kind;
    public final Object navigator;
    public final Object entry;

    public d_2(int kind, Object navigator, Object entry) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
