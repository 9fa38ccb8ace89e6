package render;

import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;

import sprite.Quad;

/**
 * A four-cornered face drawn as the triangles (0, 1, 2) and (0, 3, 2). Corner 2 ends both, so its
 * colour is the one flat shading shows.
 */
public final class Face {
    public final ArrayList vertices;
    public Quad texture;

    public Face(Vertex... corners) {
        this.vertices = new ArrayList(Arrays.asList(corners));
    }

    public final int indexCount() {
        return 6;
    }

    public final void putIndices(ShortBuffer buffer) {
        int[] order = {0, 1, 2, 0, 3, 2};
        for (int i : order) {
            buffer.put((short) ((Vertex) vertices.get(i)).index);
        }
    }
}
