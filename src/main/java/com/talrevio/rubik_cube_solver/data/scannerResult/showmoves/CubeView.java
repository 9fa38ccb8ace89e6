/*
 * Plays a solution as an animated cube on a GL surface. setListaMosse builds the move list from
 * solution strings, and playNextMove applies one move per call through the Cube controller. Touch
 * input goes first to the sprite scene and only then to the cube, for dragging and flinging. The
 * constructor loads a bitmap-font glyph table from assets, then creates the viewport, scene
 * controller and renderer. setListaMosse must run before playNextMove, since moveIterator starts
 * null.
 */
package com.talrevio.rubik_cube_solver.data.scannerResult.showmoves;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import app.cube.Cube;
import cube.CubeSceneRenderer;
import cube.GestureCallback;
import app.cube.SceneController;
import cube.ViewController;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads2.AppLogger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ListIterator;

import sprite.CharQuad;
import sprite.LabelSprite;
import sprite.SpriteNode;

import render.ProjectionScale;
import app.gl.OrthoProjection;

public class CubeView extends GLSurfaceView {
    /**
     * Static, so it is shared by every CubeView; while true, onTouchEvent returns false at once.
     */
    public static boolean animating;
    public CubeSceneRenderer renderer;
    public Cube touchController ;
    public SceneController sceneController;
    public ArrayList moves;
    public ListIterator moveIterator ;
    public final LabelSprite font;
    public final ViewController viewport;

    public final void playNextMove() {


        // Each call consumes one move; once none remain, every later call posts TRUE to
        // MyApplication.movesFinished instead.
        if (moveIterator.hasNext()) {
            // Raised before applyMove, so touch input is refused from the start of the move.
            animating = true;
            try {
                touchController.applyMove((String) moveIterator.next(), true);
            } catch (Exception e) {
                // Only InterruptedException is swallowed and printed; any other exception is
                // rethrown to the caller.
                if (!(e instanceof InterruptedException)) {
                    throw e;
                }
                e.printStackTrace();
            }
        } else {
            MyApplication.movesFinished.postValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        ViewController controller = viewport;
        // The viewport is resized and the scene controller stores reciprocals of the size, e.g. w
        // = 1080 gives invWidth ≈ 0.000926.
        if (controller != null) {

            controller.resize(w, h);
            ProjectionScale ps = sceneController;
            ps.invWidth = 1.0f / w;
            ps.invHeight = 1.0f / h;
        }
        Object[] objArr = new Object[2];
        objArr[0] = w;
        objArr[1] = h;
        AppLogger.log(objArr);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Two passes: the sprite scene under sceneController sees the event with its own touch
        // state, and only an event it does not consume (znew false) goes on to the cube controller
        // for rotation and fling.
        if (animating) return false;
        SpriteNode spriteNode = sceneController.root;
        // Masked action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up.
        int action = motionEvent.getAction() & 255;
        SceneController  controller = sceneController;
        boolean znew;
        if (action == 0) {
            controller.touchMode = 1;
            sceneController.activePointer = motionEvent.getPointerId(0);
            sceneController.lastX = motionEvent.getX();
            sceneController.lastY = motionEvent.getY();
            znew = spriteNode.onTouchDown(sceneController.toPoint(sceneController.lastX, sceneController.lastY));
        } else if (action == 1) {
            controller.touchMode = 0;
            sceneController.activePointer = -1;
            // Up is hit-tested at the position stored on down, not at the release point, since
            // lastX and lastY are only set on down here.
            znew = spriteNode.onTouchUp(sceneController.toPoint(sceneController.lastX, sceneController.lastY));
        } else if (action == 2) {
            znew = false;
            if (controller.touchMode == 1) {
                int pointerIndex = motionEvent.findPointerIndex(sceneController.activePointer);
                float x = motionEvent.getX(pointerIndex);
                float y = motionEvent.getY(pointerIndex);
                if (sceneController.touchMode == 1) {
                    znew = spriteNode.onTouchMove(sceneController.toPoint(x, y));
                }
            }
        } else if (action != 3) {
            // Pointer down (5) puts the scene in two-pointer mode 2; pointer up (6) goes back to
            // mode 1 only when getPointerCount is 1.
            if (action != 5) {
                if (action == 6) {
                    if (motionEvent.getPointerCount() == 1) {
                        sceneController.touchMode = 1;

                    }
                }

            } else {
                controller.touchMode = 2;

            }

            znew = false;
        } else {
            // Cancel resets the scene's touch state as up does, but reports nothing to the sprite
            // tree.
            sceneController.touchMode = 0;
            sceneController.activePointer = -1;
            znew = false;
        }
        // A consumed scene event stops here, so sprites take priority over cube rotation.
        if (znew) return true;

        Cube cubeController = touchController;
        int rawAction = motionEvent.getAction();
        int maskedAction = rawAction & 0xff;
        ViewController viewController = cubeController.viewController;
        if (maskedAction != 0) {
            if (maskedAction != 1) {
                if (maskedAction == 2) {
                    // Every move is recorded for velocity, but the view rotates only in mode 1 and
                    // while the active pointer is still in the event.
                    cubeController.velocityTracker.addMovement(motionEvent);
                    int activePointerId = cubeController.activePointerId;
                    if (motionEvent.findPointerIndex(activePointerId) >= 0) {
                        int pointerIndex = motionEvent.findPointerIndex(cubeController.activePointerId);
                        float x = motionEvent.getX(pointerIndex);
                        float y = motionEvent.getY(pointerIndex);
                        if (cubeController.touchMode == 1) {
                            viewController.rotateTo(x, y);
                            cubeController.lastX = x;
                            cubeController.lastY = y;
                            return true;
                        }
                    }
                    return true;
                }
                // Cancel (3) falls through with up to the release block below.
                if (maskedAction != 3) {
                    if (maskedAction != 5) {
                        if (maskedAction != 6) {
                            return true;
                        }
                        // A secondary pointer went up: continue with the remaining one
                        int releasedIndex = (rawAction & 0xff00) >> 8;
                        motionEvent.getPointerId(releasedIndex);
                        int remainingIndex = 0;
                        if (releasedIndex == 0) {
                            remainingIndex = 1;
                        }
                        cubeController.lastX = motionEvent.getX(remainingIndex);
                        float lastY = cubeController.lastY = motionEvent.getY(remainingIndex);
                        cubeController.touchMode = 1;
                        float lastX = cubeController.lastX;
                        // Any pending fling is cancelled and the tracker's start is projected at
                        // the surviving pointer, so rotation continues from there.
                        viewController.handler.removeCallbacks(viewController.flingRunnable);
                        OrthoProjection rotationTracker = viewController.tracker;
                        rotationTracker.start = rotationTracker.project(lastX, lastY);
                        cubeController.activePointerId = motionEvent.getPointerId(remainingIndex);
                        return true;
                    }
                    // Pointer down: a running mode-3 gesture is reported as ended first; mode 2 is
                    // entered only when the two pointers are more than 5 px apart on both axes,
                    // e.g. (100,100) and (104,300) keeps the old mode.
                    GestureCallback callback = cubeController.gestureCallback;
                    if (callback != null && cubeController.touchMode == 3) {
                        callback.onGestureEnd();
                    }
                    float x = motionEvent.getX(0);
                    float x1 = motionEvent.getX(1);
                    float y = motionEvent.getY(0);
                    float y1 = motionEvent.getY(1);
                    float distanceX = Math.abs(x - x1);
                    float distanceY = Math.abs(y - y1);
                    if (distanceX > 5.0F && distanceY > 5.0F) {
                        cubeController.touchMode = 2;
                    }
                    return true;
                }
            }
            cubeController.velocityTracker.addMovement(motionEvent);
            // Up or cancel: velocity is computed in pixels per 15 ms, capped at 120 in those
            // units.
            cubeController.velocityTracker.computeCurrentVelocity(15, 120.0F);
            // In mode 1 the release point and velocity are handed to viewController and its fling
            // runnable is posted after 30 ms; in every case the pointer and mode are then reset
            // and any gesture callback is told the gesture ended.
            if (cubeController.touchMode == 1) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float xVelocity = cubeController.velocityTracker.getXVelocity();
                float yVelocity = cubeController.velocityTracker.getYVelocity();
                viewController.rotateTo(x, y);
                viewController.releaseX = x;
                viewController.releaseY = y;
                viewController.velocityX = xVelocity;
                viewController.velocityY = yVelocity;
                viewController.handler.postDelayed(viewController.flingRunnable, 30L);
            }
            cubeController.activePointerId = -1;
            cubeController.touchMode = 0;
            GestureCallback callback = cubeController.gestureCallback;
            if (callback != null) {
                callback.onGestureEnd();
            }
        } else {
            // Down: the VelocityTracker is obtained once and reused by clearing it on later
            // presses.
            VelocityTracker velocityTracker = cubeController.velocityTracker;
            if (velocityTracker == null) {
                cubeController.velocityTracker = VelocityTracker.obtain();
            } else {
                velocityTracker.clear();
            }
            cubeController.velocityTracker.addMovement(motionEvent);
            cubeController.lastX = motionEvent.getX();
            cubeController.lastY = motionEvent.getY();
            cubeController.touchMode = 1;
            cubeController.activePointerId = motionEvent.getPointerId(0);
            float lastX = cubeController.lastX;
            float lastY = cubeController.lastY;
            // A new press cancels any fling still pending and sets the tracker's start to the
            // projected touch point.
            viewController.handler.removeCallbacks(viewController.flingRunnable);
            OrthoProjection rotationTracker = viewController.tracker;
            rotationTracker.start = rotationTracker.project(lastX, lastY);
        }
        return true;
    }

    public void setListaMosse(char[] chars) {

        {
            char lettera[] = chars.clone();        //Creo il clone dell'array da risolvere
            for (int i = 0; i < lettera.length; i++) {
                switch (lettera[i]) {         //Convertivo il colore delle lettera con la lettera della mossa
                    case 'w':
                        lettera[i] = 'U';
                        break;

                    case 'y':
                        lettera[i] = 'D';
                        break;
                    case 'o':
                        lettera[i] = 'L';
                        break;
                    case 'r':
                        lettera[i] = 'R';
                        break;
                    case 'g':
                        lettera[i] = 'F';
                        break;
                    case 'b':
                        lettera[i] = 'B';
                        break;
                }
            }

            MyApplication a = MyApplication.instance;
            // The solution is ShowMovesActivity.solutionPrefix joined to solutionSuffix; a single
            // replaceAll pass turns each pair of spaces into one, so three spaces still leave two,
            // and Cube.expandDoubleMoves then expands double moves.
            String soluzione = Cube.expandDoubleMoves(kotlin.jvm.internal.Intrinsics.stringPlus(ShowMovesActivity.solutionPrefix, ShowMovesActivity.solutionSuffix).replaceAll("  ", " "));



            // Splitting on single spaces, a leftover double space yields an empty move string; the
            // iterator restarts at the head, so calling this again replays from the first move.
            moves = new ArrayList(Arrays.asList(soluzione.split(" ")));
            moveIterator = moves.listIterator();
        }

    }

    public CubeView(Context context, AttributeSet attribs) {
        super(context, attribs);
        // The glyph table starts empty; uRight and vTop start at -1 so the first glyph's width and
        // height replace them as running maxima.
        this.font = new LabelSprite(R.drawable.roboto_regular);
        this.font.entries = new HashMap<>();
        this.font.uRight = -1.0f;
        this.font.vTop = -1.0f;
        try {
            // The asset is read as: first line texture width and height, then one line per glyph
            // holding character, x, y, width and height separated by spaces.
            BufferedReader br = new BufferedReader(new InputStreamReader(getContext().getAssets().open("roboto_regular_dims.txt")));
            String[] s = br.readLine().split(" ");
            this.font.uLeft = Float.parseFloat(s[0]);
            this.font.vBottom = Float.parseFloat(s[1]);
            // The second line's character field is a space, which split would turn into empty
            // fields; swapping its first character for '*' keeps the fields aligned, and s[0] is
            // then reset to the space.
            s = ("*" + br.readLine().substring(1)).split(" ");
            s[0] = " ";
            CharQuad cr;
            while (true) {
                int glyphX = Integer.parseInt(s[1]);
                int glyphY = Integer.parseInt(s[2]);
                int width = Integer.parseInt(s[3]);
                int height = Integer.parseInt(s[4]);
                float textureWidth = this.font.uLeft;
                // U is normalised by texture width, e.g. x = 64 and width 16 on a 256-wide texture
                // give 0.25 to 0.3125; v runs from (y+height)/height of texture down to y/height
                // of texture.
                float left = glyphX / textureWidth;
                float glyphWidth = width;
                float textureHeight = this.font.vBottom;
                cr = new CharQuad(s[0].charAt(0), left, glyphWidth / textureWidth + left, (glyphY + height) / textureHeight, glyphY / textureHeight, width, height);
                // uRight and vTop end up as the largest glyph width and height in pixels, not
                // texture coordinates.
                if (glyphWidth > this.font.uRight) {
                    this.font.uRight = glyphWidth;
                }
                float glyphHeight = height;
                if (glyphHeight > this.font.vTop) {
                    this.font.vTop = glyphHeight;
                }
                this.font.entries.put(cr.glyph, cr);
                String line = br.readLine();
                // Reading stops at end of file or at the first empty line; glyph lines after an
                // empty line are not loaded.
                if (line == null || line.length() == 0) {
                    break;
                }
                s = line.split(" ");
            }
        } catch (Exception e) {
            // Any read or parse failure is logged and construction continues with the glyphs
            // stored so far.
            Log.e("Cube", "Texture font failed to load. " + e.getMessage());
        }
        // Viewport and scene controller exist before setRenderer starts the render thread.
        this.viewport = new ViewController();
        this.sceneController = new SceneController();
        this.renderer = new CubeSceneRenderer(this);
        setRenderer(this.renderer);

    }
}
