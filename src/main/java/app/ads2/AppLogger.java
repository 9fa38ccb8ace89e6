package app.ads2;

import android.util.Log;

/**
 * The app's log helper. log/logError/error write prefix + message under a tag; tag/getLogger set the
 * tag of the next varargs log(Object...) call, which joins its arguments.
 */
public final class AppLogger {
    private static final String DEFAULT_TAG = "AppLogger";
    private static String nextTag = DEFAULT_TAG;

    private AppLogger() {
    }

    public static void log(String prefix, String message, String tag) {
        Log.d(tag, prefix + message);
    }

    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    public static void error(String prefix, String message, String tag) {
        logError(prefix, message, tag);
    }

    public static synchronized void tag(String tag) {
        nextTag = tag;
    }

    public static void getLogger(String tag) {
        tag(tag);
    }

    public static synchronized void log(Object... args) {
        StringBuilder message = new StringBuilder();
        for (Object arg : args) {
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(arg);
        }
        Log.e(nextTag, message.toString());
        nextTag = DEFAULT_TAG;
    }
}
