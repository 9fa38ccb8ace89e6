package app.cube;

import java.nio.Buffer;

import javax.microedition.khronos.opengles.GL10;

import app.math.Orientation;
import app.math.Vector2;
import app.model.Face;
import render.Indicator;
import render.ProjectionScale;
import sprite.SpriteNode;

/**
 * The show-moves scene: the world of the cube's pieces, the sprite tree drawn over it (root), and
 * the state of the touch that the sprites are following.
 */
public final class SceneController extends ProjectionScale {
    public final SpriteNode root = new SpriteNode();
    public int touchMode;
    public int activePointer = -1;
    public float lastX;
    public float lastY;

    /** A touch in view pixels as a point of the sprite plane: 0..1 across, 0..1 from the bottom up. */
    public final Vector2 toPoint(float x, float y) {
        return new Vector2(x * invWidth, 1.0f - y * invHeight);
    }

    /**
     * Builds the 3x3 cube in the state the solver was given: faces are its six face strings in the
     * order U R F D L B (nine stickers each, row by row as the solver reads them). Model axes: x
     * from L to R, y from D to U, z from B to F; colors[f] holds the sticker
     * letters of face f (0 D, 1 F, 2 L, 3 R, 4 B, 5 U) by its two other coordinates in z, y, x order.
     */
    public final Cube createCube(String[] faces) {
        int n = 3;
        Cube cube = new Cube();
        cube.size = n;
        cube.colors = new int[6][n][n];
        for (int a = 0; a < n; a++) {
            for (int b = 0; b < n; b++) {
                int r = n - 1 - a;
                cube.colors[5][a][b] = faces[0].charAt(a * n + b);                 // U: row z, col x
                cube.colors[3][a][b] = faces[1].charAt((n - 1 - b) * n + (n - 1 - a)); // R: row z, col y
                cube.colors[1][a][b] = faces[2].charAt(r * n + b);                 // F: row y, col x
                cube.colors[0][a][b] = faces[3].charAt(r * n + b);                 // D: row z, col x
                cube.colors[2][a][b] = faces[4].charAt((n - 1 - b) * n + a);       // L: row z, col y
                cube.colors[4][a][b] = faces[5].charAt(r * n + (n - 1 - b));       // B: row y, col x
            }
        }
        cube.faces = new Face[6];
        for (int i = 0; i < 6; i++) {
            cube.faces[i] = new Face(i, n);
        }
        cube.frontFace = cube.faces[0];
        cube.topFace = cube.faces[1];
        cube.leftFace = cube.faces[2];
        cube.rightFace = cube.faces[3];
        cube.downFace = cube.faces[4];
        cube.backFace = cube.faces[5];
        // A positive layer angle is the turn the model commits as a clockwise quarter turn about
        // the positive axis seen from its end, so each layer turns about the negative axis.
        cube.layersX = new Layer[n];
        cube.layersY = new Layer[n];
        cube.layersZ = new Layer[n];
        for (int i = 0; i < n; i++) {
            cube.layersX[i] = new Layer(cube, new Orientation(-1, 0, 0), 0, i);
            cube.layersY[i] = new Layer(cube, new Orientation(0, -1, 0), 1, i);
            cube.layersZ[i] = new Layer(cube, new Orientation(0, 0, -1), 2, i);
        }
        Indicator inside = new Indicator(0xFF202020);
        float mid = (n - 1) / 2.0f;
        cube.cubies = new Cubie[n][n][n];
        for (int z = 0; z < n; z++) {
            for (int y = 0; y < n; y++) {
                for (int x = 0; x < n; x++) {
                    Indicator[] sides = new Indicator[6];
                    if (x == 0) sides[0] = color(cube.colors[2][z][y]);
                    if (x == n - 1) sides[1] = color(cube.colors[3][z][y]);
                    if (y == 0) sides[2] = color(cube.colors[0][z][x]);
                    if (y == n - 1) sides[3] = color(cube.colors[5][z][x]);
                    if (z == 0) sides[4] = color(cube.colors[4][y][x]);
                    if (z == n - 1) sides[5] = color(cube.colors[1][y][x]);
                    Cubie cubie = new Cubie(this, x - mid, y - mid, z - mid, sides, inside);
                    cube.cubies[z][y][x] = cubie;
                    addRotation(cubie);
                }
            }
        }
        cube.rebindLayers();
        prepareBuffers();
        return cube;
    }

    /** Draws the pieces where their rotations now place them. */
    public final void draw(GL10 gl) {
        updateVertices();
        ((Buffer) indexBuffer).position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glColorPointer(4, GL10.GL_FIXED, 0, colorBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
    }

    /** The colour a sticker letter shows. */
    private static Indicator color(int letter) {
        switch (letter) {
            case 'W': return new Indicator(0xFFFFFFFF);
            case 'Y': return new Indicator(0xFFFFD500);
            case 'R': return new Indicator(0xFFC41E3A);
            case 'O': return new Indicator(0xFFFF5800);
            case 'G': return new Indicator(0xFF009E60);
            case 'B': return new Indicator(0xFF0051BA);
            default: return new Indicator(0xFF808080);
        }
    }
}
