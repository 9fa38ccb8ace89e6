// Stand-in for CameraX (androidx.camera:camera-core, not served): the image reader interface.
package androidx.camera.core.impl;

import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();

    ImageProxy acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor);

    void clearOnImageAvailableListener();

    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy imageReader);
    }
}
