// Stand-in for an R8-merged helper class of libraries that are not served, under the name the ads2 pieces use: emoji2's
// DefaultEmojiCompatConfig (fontRequestConfig: does nothing) and CameraX's MainThreadAsyncHandler (mainHandler).
package platform;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PlatformUtils {
    private static Handler mainHandler;

    public static emoji.FontConfig fontRequestConfig(Context context) {
        return null;
    }

    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
