// Replacement for OpenCV's org.opencv.android.Utils (not in org.openpnp:opencv, whose native
// library has no Android entry points): copies a Mat into a Bitmap in plain Java.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class Utils {
    private Utils() {
    }

    /** mat: CV_8UC1 gray, CV_8UC3 RGB or CV_8UC4 RGBA, the bitmap's size. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols(), h = mat.rows();
        if (w != bitmap.getWidth() || h != bitmap.getHeight() || CvType.depth(mat.type()) != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat " + mat + " does not fit the bitmap");
        }
        Mat rgba = mat;
        if (mat.channels() == 1) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_GRAY2RGBA);
        } else if (mat.channels() == 3) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, Imgproc.COLOR_RGB2RGBA);
        }
        if (!rgba.isContinuous()) rgba = rgba.clone();
        byte[] bytes = new byte[w * h * 4];
        rgba.get(0, 0, bytes);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (bytes[4 * i + 3] & 0xff) << 24 | (bytes[4 * i] & 0xff) << 16 | (bytes[4 * i + 1] & 0xff) << 8 | (bytes[4 * i + 2] & 0xff);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
