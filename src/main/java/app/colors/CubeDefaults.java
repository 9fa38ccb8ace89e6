package app.colors;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Training set of the scanner's colour classifier: one sample per colour, in the feature form
 * imaging.MatUtils.cropSquare gives a cell (mean red, green, blue and alpha), and its label.
 */
public final class CubeDefaults {
    /** Red, white, green, orange, yellow, blue: the colour codes 1..6 in order, as the app draws them. */
    public static final double[][] faceDefaults = {
            {217, 67, 53, 255},
            {244, 244, 244, 255},
            {2, 156, 86, 255},
            {230, 111, 0, 255},
            {243, 179, 10, 255},
            {59, 129, 245, 255},
    };
    public static final ArrayList<Integer> faceIndices = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5));

    private CubeDefaults() {
    }
}
