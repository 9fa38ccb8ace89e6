// Stand-in for CameraX (androidx.camera:camera-core, not served) with a camera device made of
// image files: while bound, it hands the analyzer one frame at a time, the next only after the
// previous one is closed (keep-only-latest), about ten a second. The frames are the .png/.jpg
// files of the folder named by the system property "camerax.frames.dir", in name order; each file
// is shown once, then the last one stays in view. The folder is read again for every frame, so a
// run can add the next photo while the camera runs. No folder, no frames. Like a phone's back
// camera held upright, the sensor sees a photo turned a quarter turn anticlockwise (the app turns
// it back by the display rotation).
package androidx.camera.core;

import android.graphics.PixelFormat;

import androidx.lifecycle.LifecycleOwner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

import javax.imageio.ImageIO;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1;
    public static final int OUTPUT_IMAGE_FORMAT_RGBA_8888 = 2;
    public static final String FRAMES_DIR = "camerax.frames.dir";

    private Executor executor;
    private Analyzer analyzer;
    private volatile Thread feeder;

    ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    public void onBind(LifecycleOwner owner) {
        Thread thread = new Thread(this::feed, "camera-frames");
        thread.setDaemon(true);
        feeder = thread;
        thread.start();
    }

    @Override
    public void onUnbind() {
        feeder = null;
    }

    private void feed() {
        String last = null;
        Semaphore closed = new Semaphore(1);
        while (feeder == Thread.currentThread()) {
            try {
                Thread.sleep(100);
                String dir = System.getProperty(FRAMES_DIR);
                File[] files = dir == null ? null : new File(dir).listFiles((d, n) -> n.matches("(?i).*\\.(png|jpe?g)"));
                if (files == null || files.length == 0 || analyzer == null || !closed.tryAcquire()) continue;
                Arrays.sort(files);
                File next = files[files.length - 1];
                for (File f : files) {
                    if (last == null || f.getName().compareTo(last) > 0) {
                        next = f;
                        break;
                    }
                }
                last = next.getName();
                ImageProxy frame = read(next, closed);
                if (frame == null) closed.release();
                else executor.execute(() -> analyzer.analyze(frame));
            } catch (InterruptedException | RuntimeException e) {
                closed.release();
            }
        }
    }

    private static ImageProxy read(File file, Semaphore closed) {
        BufferedImage image;
        try {
            image = ImageIO.read(file);
        } catch (java.io.IOException e) {
            return null;
        }
        if (image == null) return null;
        int w = image.getHeight(), h = image.getWidth();
        ByteBuffer rgba = ByteBuffer.allocateDirect(w * h * 4);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = image.getRGB(h - 1 - y, x);
                rgba.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
            }
        }
        rgba.rewind();
        ImageProxy.PlaneProxy plane = new ImageProxy.PlaneProxy() {
            public int getRowStride() { return w * 4; }
            public int getPixelStride() { return 4; }
            public ByteBuffer getBuffer() { return rgba; }
        };
        return new ImageProxy() {
            private boolean done;
            public synchronized void close() {
                if (!done) closed.release();
                done = true;
            }
            public int getWidth() { return w; }
            public int getHeight() { return h; }
            public int getFormat() { return PixelFormat.RGBA_8888; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[]{plane}; }
        };
    }

    public static final class Builder {
        public Builder setOutputImageFormat(int format) {
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
