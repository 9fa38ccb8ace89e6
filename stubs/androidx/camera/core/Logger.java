// Stand-in for CameraX (androidx.camera:camera-core, not served): its log helper, over android.util.Log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
