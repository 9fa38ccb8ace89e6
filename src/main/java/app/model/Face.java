package app.model;

import app.cube.Layer;

/**
 * One of the cube's six faces: type is its index in Cube.faces, size its edge in cubies, and
 * layersOne / layersTwo the two layer sets that cross it (rebound by Cube.rebindLayers).
 */
public final class Face {
    public final int type;
    public final int size;
    public Layer[] layersOne;
    public Layer[] layersTwo;

    public Face(int type, int size) {
        this.type = type;
        this.size = size;
    }
}
