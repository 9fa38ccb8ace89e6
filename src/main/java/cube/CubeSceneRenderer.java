/*
 * Sets up flat-shaded, depth-tested, untextured drawing, keeps the perspective projection matched
 * to the surface's aspect ratio, and on every frame rebuilds the modelview from a fixed pull-back
 * and the viewport quaternion before the scene controller draws.
 */
package cube;

import android.opengl.GLSurfaceView;

import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.cube.Cube;
import app.math.Quaternion;

/**
 * Draws the show-moves cube. Each frame first advances the turning layers (Cube.advanceLayers),
 * which is what finishes and commits a move, then draws the pieces at the view's rotation.
 */
public final class CubeSceneRenderer implements GLSurfaceView.Renderer {
    public final CubeView view;

    public CubeSceneRenderer(CubeView view) {
        this.view = view;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.1f, 0.1f, 0.12f, 1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glShadeModel(GL10.GL_FLAT);
        gl.glDisable(GL10.GL_TEXTURE_2D);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
        // Math.max guards against a zero height; 1080 by 1920 gives ratio 0.5625, so x spans
        // ±0.5625 at the near plane.
        float ratio = (float) width / Math.max(height, 1);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The cube is moved to depth 10 in onDrawFrame, inside the near 3 and far 20 planes.
        gl.glFrustumf(-ratio, ratio, -1.0f, 1.0f, 3.0f, 20.0f);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        Cube cube = view.touchController;
        // Before a cube is created, only the cleared frame is shown.
        if (cube == null) return;
        // Stepping the layers under the cube's lock keeps this thread from running it while
        // another holds the same lock.
        synchronized (cube) {
            cube.advanceLayers();
        }
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glTranslatef(0.0f, 0.0f, -10.0f);
        Quaternion q = view.viewport.rotation;
        // s is the sine of half the turn, so the angle is 2·atan2(s, w); w = 0.7071 and s = 0.7071
        // give 90 degrees about (x, y, z) / s.
        float s = (float) Math.sqrt(q.x * q.x + q.y * q.y + q.z * q.z);
        // A near-zero s means no rotation and no defined axis, so the call is skipped rather than
        // dividing by zero.
        if (s > 1e-6f) {
            gl.glRotatef((float) Math.toDegrees(2.0 * Math.atan2(s, q.w)), q.x / s, q.y / s, q.z / s);
        }
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
        view.sceneController.draw(gl);
    }
}
