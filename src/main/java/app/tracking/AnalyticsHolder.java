package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one analytics instance of the process, created under lock on first use.
 */
public final class AnalyticsHolder {
    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics instance;

    private AnalyticsHolder() {
    }
}
