// Stand-in for emoji2's EmojiCompat.MetadataRepoLoaderCallback (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package cameracore;

public class LoadCallback {
    public void onFailed(Throwable throwable) {
    }
}
