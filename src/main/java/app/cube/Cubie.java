package app.cube;

import render.Face;
import render.Indicator;
import render.ProjectionScale;
import render.RotationListener;
import render.Vertex;

/**
 * One piece of the cube: a small box centred on (cx, cy, cz) whose outer sides carry the sticker
 * colours. A layer turning it passes each step to onRotation.
 */
public final class Cubie extends RotationListener {
    private static final float HALF = 0.46f;

    /** sides[k] is the colour of the side facing -x, +x, -y, +y, -z, +z for k = 0..5 (null: inside). */
    public Cubie(ProjectionScale world, float cx, float cy, float cz, Indicator[] sides, Indicator inside) {
        super(world);
        for (int k = 0; k < 6; k++) {
            int axis = k / 2;
            float sign = k % 2 == 0 ? -HALF : HALF;
            // Two directions across the side; corners in the order the Face triangles expect.
            float[][] corners = {{1, -1}, {1, 1}, {-1, -1}, {-1, 1}};
            Vertex[] v = new Vertex[4];
            for (int i = 0; i < 4; i++) {
                float[] p = new float[3];
                p[axis] = sign;
                p[(axis + 1) % 3] = corners[i][0] * HALF;
                p[(axis + 2) % 3] = corners[i][1] * HALF;
                v[i] = addVertex(cx + p[0], cy + p[1], cz + p[2]);
                v[i].indicator = sides[k] != null ? sides[k] : inside;
            }
            faces.add(new Face(v));
        }
    }
}
