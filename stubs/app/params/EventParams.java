// Stand-in for firebase-analytics-ktx's ParametersBuilder (not served), under the name AnalyticsLogger uses: builds the
// parameter Bundle of an event. The int is the tag the merged class was built with; the builder has this one role.
package app.params;

import android.os.Bundle;

public final class EventParams {
    public final Bundle bundle = new Bundle();

    public EventParams(int kind) {
    }
}
