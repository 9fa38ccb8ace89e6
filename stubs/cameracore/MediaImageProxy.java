// Stand-in for CameraX's AndroidImageProxy (androidx.camera:camera-core, not served), under the name ImageReaderWrapper uses: an ImageProxy over a media Image.
package cameracore;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

/**
 * Passes each call straight to the wrapped Image; unlike CameraX's AndroidImageProxy, which wraps
 * the planes once when built, getPlanes here builds new plane wrappers on every call.
 */
public final class MediaImageProxy implements ImageProxy {
    private final Image image;

    public MediaImageProxy(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getFormat() {
        return image.getFormat();
    }

    @Override
    public PlaneProxy[] getPlanes() {
        Image.Plane[] planes = image.getPlanes();
        PlaneProxy[] proxies = new PlaneProxy[planes.length];
        for (int i = 0; i < planes.length; i++) {
            Image.Plane plane = planes[i];
            proxies[i] = new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return plane.getRowStride();
                }

                @Override
                public int getPixelStride() {
                    return plane.getPixelStride();
                }

                @Override
                public ByteBuffer getBuffer() {
                    return plane.getBuffer();
                }
            };
        }
        return proxies;
    }
}
