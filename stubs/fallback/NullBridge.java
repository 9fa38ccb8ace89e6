// Stand-in for the Open Measurement SDK's weak reference to a session's bridge view (OMID, not served).
package fallback;

import java.lang.ref.WeakReference;

public final class NullBridge extends WeakReference {
    public NullBridge(Object referent) {
        super(referent);
    }
}
