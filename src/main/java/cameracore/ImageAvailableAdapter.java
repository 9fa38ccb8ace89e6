/*
 * The reader thread only hands a task to the executor, so the listener runs wherever that executor
 * runs it.
 */
package cameracore;

import android.media.ImageReader;

import cameraimpl.ImageListener;
import cameraimpl.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * Passes an ImageReader's image-available call to the proxy's listener on the given executor.
 */
public final class ImageAvailableAdapter implements ImageReader.OnImageAvailableListener {
    public final ImageReaderProxy proxy;
    public final Executor executor;
    public final ImageListener listener;

    public ImageAvailableAdapter(ImageReaderProxy proxy, Executor executor, ImageListener listener) {
        this.proxy = proxy;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // The reader argument is not used; the listener always receives the proxy stored at
        // construction.
        executor.execute(() -> listener.onImageAvailable(proxy));
    }
}
