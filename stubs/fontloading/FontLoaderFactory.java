// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package fontloading;

import android.content.Context;

public class FontLoaderFactory {
    public Context context;
}
