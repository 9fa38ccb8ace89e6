// Stand-in for CameraX (androidx.camera:camera-core, not served): a Handler on the main looper.
package androidx.camera.core.impl.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadAsyncHandler {
    private static Handler instance;

    public static synchronized Handler getInstance() {
        if (instance == null) {
            instance = new Handler(Looper.getMainLooper());
        }
        return instance;
    }
}
