// Stand-in for emoji2's FontRequestEmojiCompatConfig (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package emoji;

public class FontConfig {
    public FontLoader loader;
}
