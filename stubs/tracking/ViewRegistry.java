// Stand-in for the second copy of the Open Measurement SDK's ad-session registry (OMID, not served): no sessions here.
package tracking;

import java.util.ArrayList;

public final class ViewRegistry {
    public static final ViewRegistry instance = new ViewRegistry();

    public final ArrayList views = new ArrayList();
}
