// Stand-in for CameraX's ImageReaderProxy (androidx.camera:camera-core, not served), under the names ImageReaderWrapper uses.
package cameraimpl;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {
    androidx.camera.core.ImageProxy acquireLatestImage2();

    androidx.camera.core.ImageProxy acquireNextImage2();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat2();

    int getMaxImages2();

    Surface getSurface2();

    void setImageListener(ImageListener listener, Executor executor);

    void clearImageListener();
}
