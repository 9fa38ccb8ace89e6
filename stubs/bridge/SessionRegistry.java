// Stand-in for the Open Measurement SDK's ad-session registry (OMID, not served): no sessions are ever started here.
package bridge;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList sessions = new ArrayList();
}
