// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoader {
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public void load(LoadCallbackAdapter callback) {
    }
}
