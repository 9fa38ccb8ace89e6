/*
 * Keeps the cube's faces as one flat list of CubeFace objects and turns layers by permuting that
 * list. build creates the faces side by side, beginRotate records which layer turn is pending and
 * in which direction, and finishRotate logs the move and rearranges cubes with the index pairs
 * stored for that layer in layerMaps. The axis character carries state between the two turn calls:
 * 'R' marks a pending turn and 'N' a finished one, while 'A' and 'C' persist and change how
 * history and moves are updated.
 */
package app.gl;

import android.util.Log;

import java.util.Vector;

import app.billing.BillingOverrideHandler;

import app.textures.TextureLoader;

public final class RubiksCube {
    public Vector leftCubes;
    public Vector rightCubes;
    public Vector upCubes;
    public Vector downCubes;
    public Vector frontCubes;
    public Vector tempCubes;
    public Vector cubes;

    public float[] colors;
    public TextureLoader textures;

    /**
     * Indexed by side; each entry is a Vector of index Pairs into cubes, and finishRotate copies a
     * face between the two positions of each pair.
     */
    public Vector layerMaps;
    public int pendingLayer;
    public char axis;
    public float angle;
    /**
     * true moves each face from a pair's first position to its second, false from second to first.
     */
    public boolean clockwise;

    public Vector<Pair<Integer, Boolean>> moves;
    public Vector<Pair<Integer, Boolean>> history;
    public float sideLength;
    public float offset;
    public int layerCount;

    public static float angleForAxis(int r) {
        switch (r) {
            case 1: {
                return -90f;
            }
            case 2: {
                return 180f;
            }
            case 3: {
                return 90f;
            }
            default: {
                return 0f;
            }
        }
    }

    public static float angleForSide(int r) {
        switch (r) {
            case 4: {
                return -90f;
            }
            case 5: {
                return 90f;
            }
            default: {
                return 0f;
            }
        }
    }

    public final void beginRotate(int side, boolean reverse) {
        try {
            char axis = this.axis;
            // While a turn is pending ('R') a new request is ignored entirely, so the first
            // pending turn wins.
            if (axis != 'R') {
                // In 'A' and 'C' modes the last history entry is dropped and the mode kept; with
                // an empty history the removal throws, the exception is logged, and angle,
                // pendingLayer and clockwise stay unchanged.
                if (axis == 'A') {
                    this.axis = 'A';
                    this.history.remove(this.history.size() - 1);
                } else if (axis == 'C') {
                    this.axis = 'C';
                    this.history.remove(this.history.size() - 1);
                } else {
                    this.axis = 'R';
                }

                this.angle = 0f;
                this.pendingLayer = side;
                this.clockwise = reverse;
            }
        } catch (Exception e) {
            Log.d("ERROR", "beginRotate:" + e.getLocalizedMessage());
        }
    }

    public final void finishRotate() {
        char axis = this.axis;
        // Modes other than 'A' and 'C' end as 'N'; those two persist after the turn.
        if (axis != 'A' && axis != 'C') {
            this.axis = 'N';
        }

        axis = this.axis;
        // Turns made in 'C' mode are applied but not appended to moves.
        if (axis != 'C') {
            this.moves.add(new Pair<>(this.pendingLayer, this.clockwise));
        }

        this.angle = 0f;
        int side = this.pendingLayer;
        boolean reverse = this.clockwise;

        try {
            // moves are applied against a snapshot of the faces before the turn
            Vector snapshot = new Vector<>(this.cubes);
            // Removing then adding at one index replaces a single element, so the list length
            // stays fixed; e.g. pair (3, 7) puts the face from old position 7 at 3 on a forward
            // turn, and the face from old 3 at 7 on a reverse turn, undoing it.
            for (int index = 0; index < ((Vector) this.layerMaps.get(side)).size(); ++index) {
                Pair move = (Pair) ((Vector) this.layerMaps.get(side)).get(index);
                if (reverse) {
                    this.cubes.removeElementAt((Integer) move.second);
                    this.cubes.add(((Integer) move.second).intValue(),
                            (CubeFace) snapshot.get(((Integer) move.first).intValue()));
                } else {
                    this.cubes.removeElementAt((Integer) move.first);
                    this.cubes.add(((Integer) move.first).intValue(),
                            (CubeFace) snapshot.get(((Integer) move.second).intValue()));
                }
            }
        } catch (Exception e) {
            // A missing layer entry, including pendingLayer -1 when no turn was begun, or an
            // out-of-range index ends up here; pairs handled before the failure stay applied.
            Log.d("ERROR", "rotate:" + e.getLocalizedMessage());
        }

        this.pendingLayer = -1;
    }

    /**
     * Replaces moves and cubes; history and layerMaps are left as they are, and textures and
     * colors must already be set.
     */
    public final void build(int size) {
        moves = new Vector();
        cubes = new Vector();

        TextureLoader loader = textures;
        float[] colors = this.colors;
        // Sides are appended white, blue, yellow, green, red, orange, so side s fills indices
        // s·size² to (s+1)·size²−1; e.g. size 3 gives 54 faces with blue at 9 to 17.
        int faceCount = size * size;

        // each side gets size * size faces sharing one textured quad
        BillingOverrideHandler white = new BillingOverrideHandler(colors, loader.loadTexture("whiteside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(white));
        }

        BillingOverrideHandler blue = new BillingOverrideHandler(colors, loader.loadTexture("blueside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(blue));
        }

        BillingOverrideHandler yellow = new BillingOverrideHandler(colors, loader.loadTexture("yellowside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(yellow));
        }

        BillingOverrideHandler green = new BillingOverrideHandler(colors, loader.loadTexture("greenside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(green));
        }

        BillingOverrideHandler red = new BillingOverrideHandler(colors, loader.loadTexture("redside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(red));
        }

        BillingOverrideHandler orange = new BillingOverrideHandler(colors, loader.loadTexture("orangeside.png"));
        for (int index = 0; index < faceCount; ++index) {
            cubes.add(new CubeFace(orange));
        }
    }
}
