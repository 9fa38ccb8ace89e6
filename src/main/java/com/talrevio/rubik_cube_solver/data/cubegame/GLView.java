/*
 * Hosts a continuously rendered OpenGL cube. The constructor builds a CubeRenderer sized to the
 * screen and installs it; scramble fills the cube's move history with random moves and starts the
 * last one; touch input either picks or drags through the renderer or seeds an arcball rotation.
 * Both scramble and touch handling read renderer fields directly, so they rely on the constructor
 * having set renderer.
 */
package com.talrevio.rubik_cube_solver.data.cubegame;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import app.gl.OrthoProjection;
import app.gl.CubeRenderer;
import app.gl.GlWrapper;
import app.gl.Pair;
import app.gl.RubiksCube;
import app.gl.Vector3;

import android.graphics.PointF;

import app.ads2.AppLogger;

import java.util.Vector;

public class GLView extends GLSurfaceView {

    public CubeRenderer renderer;

    public GLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (renderer != null) {
            return;
        }

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sized from the full display metrics, not from the view's laid-out size.
        renderer = new CubeRenderer(dm.widthPixels, dm.heightPixels,context);

        // The wrapper must be in place before the render thread creates the GL it wraps.
        setGLWrapper(new GlWrapper());
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public final void scramble() {
        RubiksCube cube = renderer.cube;
        try {
            cube.axis = 'A';
            (cube.history = new Vector<>()).clear();
            // Fifteen random moves: layer = (int)(random * (layerCount*3 - 1)), so for layerCount
            // 3 the index falls in 0..7.
            for (int i = 0; i < 15; i++) {
                double random = Math.random();
                int layerCount = cube.layerCount * 3;
                boolean clockwise = true;
                int layer = (int) (random * (layerCount - 1));
                // Coin flip: clockwise stays true only when the second random draw truncates to 1.
                if ((int) (Math.random() * 2.0) != 1) {
                    clockwise = false;
                }
                cube.history.add(new Pair(Integer.valueOf(layer), Boolean.valueOf(clockwise)));
            }
            // Only the last generated move is passed to beginRotate here, which takes it off
            // history; the renderer turns the rest.
            cube.beginRotate((Integer) ((Pair) cube.history.lastElement()).first,
                    (Boolean) ((Pair) cube.history.lastElement()).second);
        } catch (Exception e) {
            AppLogger.tag("ERROR");
            Object[] args = {e.getLocalizedMessage()};
            AppLogger.log(args);
        }
    }

    public int getMoves () {
        // One less than the size of the moves list, so an empty list gives -1.
        return renderer.cube.moves.size() - 1;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent me) {
        CubeRenderer cubeRenderer = renderer;
        try {
            // Raw action codes, unmasked: 0 down, 1 up, 2 move; every other action is ignored.
            int action = me.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        // While moving, touchAt is repeated until a drag has begun; after that
                        // each point goes to dragTo.
                        if (!cubeRenderer.dragging) {
                            cubeRenderer.touchAt(me.getX(), me.getY());
                        } else {
                            cubeRenderer.dragTo(new PointF(me.getX(), me.getY()));
                        }
                    }
                } else {
                    // Release clears dragging before endDrag runs.
                    cubeRenderer.dragging = false;
                    cubeRenderer.endDrag();
                }
            } else {
                cubeRenderer.touchAt(me.getX(), me.getY());
                // The arcball start is set only when no layer rotations are queued; otherwise the
                // press goes just to touchAt.
                if (cubeRenderer.rotationQueue.size() == 0) {
                    float x = me.getX();
                    float y = me.getY();
                    // currentRotation is reset to savedRotation under rotationLock, so the copy
                    // cannot interleave with other holders of that lock.
                    synchronized (cubeRenderer.rotationLock) {
                        cubeRenderer.currentRotation.copyFrom(cubeRenderer.savedRotation);
                    }
                    OrthoProjection arcBall = cubeRenderer.arcBall;
                    Vector3 start = arcBall.start;
                    // Map the touch point to [-1, 1] and project it onto the unit sphere
                    float px = x * arcBall.scaleX - 1.0F;
                    float py = 1.0F - y * arcBall.scaleY;
                    float lengthSquared = py * py + px * px;
                    // Outside the unit circle the point is scaled onto the rim with z = 0; inside,
                    // z = sqrt(1 - x² - y²) lifts it onto the hemisphere, e.g. (0.6, 0) gives z =
                    // 0.8.
                    if (lengthSquared > 1.0F) {
                        float norm = (float) (1.0 / Math.sqrt(lengthSquared));
                        start.x = px * norm;
                        start.y = py * norm;
                        start.z = 0.0F;
                    } else {
                        start.x = px;
                        start.y = py;
                        start.z = (float) Math.sqrt(1.0F - lengthSquared);
                    }
                    cubeRenderer.dragging = true;
                }
            }
        } catch (Exception e) {
            AppLogger.tag("ERROR");
            e.getLocalizedMessage();
            Object[] args = new Object[0];
            AppLogger.log(args);
        }
        // Returns true in every case, so the view consumes all touch events, including those
        // ignored above.
        return true;
    }

    public void setCubeDim(int nn) {
        renderer.setDimension(nn);
    }
}
