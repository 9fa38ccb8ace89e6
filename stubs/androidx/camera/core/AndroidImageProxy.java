// Stand-in for CameraX (androidx.camera:camera-core, not served): an ImageProxy over a media Image.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public final class AndroidImageProxy implements ImageProxy {
    private final Image image;

    public AndroidImageProxy(Image image) {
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
