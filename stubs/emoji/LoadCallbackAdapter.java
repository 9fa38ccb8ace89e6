// Stand-in for emoji2's EmojiCompatInitializer loader callback (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class LoadCallbackAdapter {
    public LoadCallbackAdapter(cameracore.LoadCallback callback, ThreadPoolExecutor executor) {
    }
}
