package imaging;

import android.graphics.PixelFormat;

import androidx.camera.core.ImageProxy;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;

import java.nio.ByteBuffer;

/** Frame and cell helpers of the scanner's colour classifier. */
public final class MatUtils {
    /** Marker colour (RGBA) of each KNN label, the colour codes 1..6 in order as the app draws them. */
    public static final double[][] COLORS = {
            {217, 67, 53, 255}, {244, 244, 244, 255}, {2, 156, 86, 255},
            {230, 111, 0, 255}, {243, 179, 10, 255}, {59, 129, 245, 255}};

    private MatUtils() {
    }

    /** An RGBA_8888 frame as a CV_8UC4 Mat (RGBA); null for any other format. */
    public static Mat toMat(ImageProxy image) {
        if (image.getFormat() != PixelFormat.RGBA_8888) return null;
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        int w = image.getWidth(), h = image.getHeight(), stride = plane.getRowStride();
        ByteBuffer buffer = plane.getBuffer();
        byte[] row = new byte[w * 4];
        Mat mat = new Mat(h, w, CvType.CV_8UC4);
        for (int y = 0; y < h; y++) {
            buffer.position(y * stride);
            buffer.get(row);
            mat.put(y, 0, row);
        }
        return mat;
    }

    /**
     * The mean colour of the sticker in the size x size cell at (x, y), its middle half on each side, so the
     * plastic between stickers stays out: a 1 x 4 CV_32F row (red, green, blue, alpha).
     */
    public static Mat cropSquare(Mat mat, int x, int y, int size) {
        Scalar mean = Core.mean(mat.submat(new Rect(x + size / 4, y + size / 4, size / 2, size / 2)));
        Mat row = new Mat(1, 4, CvType.CV_32FC1);
        row.put(0, 0, mean.val);
        return row;
    }
}
