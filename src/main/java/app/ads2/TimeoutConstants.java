/*
 * Holds one constant, MEDIA_EVENT_TIMEOUT_MS, which the static initializer sets to 0.
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

public abstract class TimeoutConstants {

    public static final int MEDIA_EVENT_TIMEOUT_MS;

    static {
        MEDIA_EVENT_TIMEOUT_MS = 0;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.toNanos(1L);
        unit.toNanos(5L);
    }

}
