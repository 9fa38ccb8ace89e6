// Stand-in for emoji2's DefaultEmojiCompatConfig (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package platform;

import android.content.Context;

public class PlatformUtils {
    public static emoji.FontConfig fontRequestConfig(Context context) {
        return null;
    }
}
