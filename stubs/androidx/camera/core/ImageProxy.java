// Stand-in for CameraX (androidx.camera:camera-core, not served): one analysis frame.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** An android.graphics.PixelFormat / ImageFormat constant; the stand-in gives PixelFormat.RGBA_8888. */
    int getFormat();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
