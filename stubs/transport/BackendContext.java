// Stand-in for Firebase data-transport's TransportContext (datatransport, not served), under the name TaggedHolder uses.
package transport;

import priorities.Priority;

public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public BackendContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
