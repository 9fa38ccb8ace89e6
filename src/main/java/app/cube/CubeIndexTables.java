package app.cube;

import app.model.CubeStickers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where the app's faces 1..6 live on the 3D page (assets/index.html), in the solver's order U, R,
 * F, D, L, B (see Utils2.solve). The page's cube is 27 cubies, cubie n at x = n % 3 - 1,
 * y = n / 3 % 3 - 1, z = n / 9 - 1 (x right, y up, z front); a sticker is addressed by cubie and
 * side, the side numbered 0 +x, 1 -x, 2 +y, 3 -y, 4 +z, 5 -z.
 */
public final class CubeIndexTables {
    /** Per face, the cubie of each of its nine stickers, row by row as the face is seen from outside. */
    public static final List<CubeStickers> stickerIndices = new ArrayList<>();
    /** Per face, the cubie side that carries its stickers. */
    public static final List<Integer> faceIds = Arrays.asList(2, 0, 4, 3, 1, 5);
    /** KNN label (CubeDefaults.faceIndices) to colour code - 1. */
    public static final List<Integer> colorIndices = Arrays.asList(0, 1, 2, 3, 4, 5);

    static {
        for (int face = 0; face < 6; face++) {
            int[] n = new int[9];
            for (int k = 0; k < 9; k++) {
                int a = k / 3 - 1, b = k % 3 - 1;
                int[][] p = {{b, 1, a}, {1, -a, -b}, {b, -a, 1}, {b, -1, -a}, {-1, -a, b}, {-b, -a, -1}};
                n[k] = (p[face][0] + 1) + 3 * (p[face][1] + 1) + 9 * (p[face][2] + 1);
            }
            stickerIndices.add(new CubeStickers(n[0], n[1], n[2], n[3], n[4], n[5], n[6], n[7], n[8]));
        }
    }

    private CubeIndexTables() {
    }
}
