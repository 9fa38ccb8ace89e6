/*
 * Sends events to Firebase Analytics through one shared FirebaseAnalytics instance. The static
 * initializer creates that instance at most once under AnalyticsHolder.lock and caches it in
 * AnalyticsHolder.instance. Both logging methods forward to it, and logExceptionEvent first puts
 * an optional exception text into the event's Bundle.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.params.EventParams;
import com.google.firebase.FirebaseApp;
import app.tracking.AnalyticsHolder;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsLogger {
    /**
     * ANALYTICS and firebaseAnalytics are set to the same instance, so the two fields are
     * interchangeable.
     */
    public static final FirebaseAnalytics ANALYTICS;
    public static final FirebaseAnalytics firebaseAnalytics;

    public static void logExceptionEvent(String eventName, String exception) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        EventParams args = new EventParams(25);
        if (exception != null) {
            // The key is the event name plus ": Exception", so "login" gives "login: Exception".
            // With a null exception the event is logged without this key.
            String message = eventName.concat(": Exception");
            String value = exception;
            Intrinsics.checkNotNullParameter(message, "key");
            ((Bundle) args.bundle).putString(message, value);
        }

        Bundle bundle = (Bundle) args.bundle;
        ANALYTICS.logEvent(eventName, bundle);
    }

    public static void logEvent(String eventName, Bundle params) {
        ANALYTICS.logEvent(eventName, params);
    }

    static {
        // The unlocked read skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        boolean isFirebaseAnalyticsInitialized = AnalyticsHolder.instance != null;
        if (!isFirebaseAnalyticsInitialized) {
            synchronized (AnalyticsHolder.lock) {
                if (AnalyticsHolder.instance == null) {
                    FirebaseApp instance = FirebaseApp.getInstance();
                    instance.ensureActive();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(instance.context);
                }
            }
        }

        FirebaseAnalytics instance = AnalyticsHolder.instance;
        // If the instance is still null here, the check throws, and class initialization fails.
        Intrinsics.checkNotNull(instance);
        ANALYTICS = instance;
        firebaseAnalytics = instance;
    }
}
