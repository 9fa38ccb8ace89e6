package app.gl;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.math.Quaternion;
import app.textures.TextureLoader;

/**
 * Renderer of the playable n x n cube (n = GameMenuActivity.selectedSize). Slot i of cube.cubes is
 * a fixed place: side i / n², then row and column; RubiksCube.finishRotate moves the faces between
 * slots through layerMaps. Layer L turns about axis L / n (x, y, z) at slice L % n; a turn with
 * clockwise set is +90 degrees about that axis. The cube is drawn in eye space under savedRotation
 * (the arcball), which GLView's touch start copies into currentRotation.
 */
public final class CubeRenderer implements GLSurfaceView.Renderer {
    /** Frame time a quarter turn takes. */
    static final long TURN_MS = 150;
    /** Frame time counted for the first frame after a reset. */
    static final long FRAME_MS = 16;
    /** Pixels a drag that began on a sticker must cover before its layer turns. */
    static final float TURN_DRAG = 24f;

    public final Context context;
    public final RubiksCube cube = new RubiksCube();
    public final OrthoProjection arcBall = new OrthoProjection();
    public final Matrix4 currentRotation = new Matrix4();
    public final Matrix4 savedRotation = new Matrix4();
    public final Object rotationLock = new Object();
    /** Turns asked for by drags; each starts when the cube is idle. */
    public final Vector<Pair<Integer, Boolean>> rotationQueue = new Vector<>();
    public final FrameTimer timer = new FrameTimer();
    public final TurnAnimator animator = new TurnAnimator();
    public boolean dragging;
    /** Moves of a resumed game, replayed when the cube is built. */
    public Vector savedMoves;
    public int width;
    public int height;

    private int dimension;
    private boolean rebuild;
    private float distance = 5f;
    private int touchedSlot = -1;
    private boolean turned;
    private float touchX;
    private float touchY;
    private final float[] rotation = new float[16];
    private final Matrix4 dragRotation = new Matrix4();

    public CubeRenderer(int width, int height, Context context) {
        this.context = context;
        this.width = width;
        this.height = height;
        dimension = GameMenuActivity.selectedSize;
        arcBall.start = new Vector3();
        arcBall.end = new Vector3();
        arcBall.setBounds(width, height);
        // The unit quad every sticker draws; CubeFace's corner maths assumes it.
        cube.colors = new float[]{0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0};
        cube.axis = 'N';
        cube.pendingLayer = -1;
        cube.history = new Vector();
        // Tilted 30 degrees towards the viewer after 35 degrees about y, so three sides show.
        Quaternion tilt = new Quaternion(0);
        tilt.x = 0.247f;
        tilt.y = -0.290f;
        tilt.z = -0.078f;
        tilt.w = 0.921f;
        savedRotation.setRotation(tilt);
        currentRotation.copyFrom(savedRotation);
    }

    /** The cube is rebuilt with n x n sides on the next frame. */
    public void setDimension(int n) {
        synchronized (rotationLock) {
            dimension = n;
            rebuild = true;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.1f, 0.1f, 0.1f, 1f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        synchronized (rotationLock) {
            cube.textures = new TextureLoader(context, gl);
            rebuild = true;
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int w, int h) {
        gl.glViewport(0, 0, w, h);
        float aspect = (float) w / h;
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // 45 degrees of view; the cube (radius √3 after scaling) fits the narrower side.
        gl.glFrustumf(-0.414f * aspect, 0.414f * aspect, -0.414f, 0.414f, 1f, 100f);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        synchronized (rotationLock) {
            width = w;
            height = h;
            arcBall.setBounds(w, h);
            distance = 4.4f / Math.min(1f, aspect);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (rotationLock) {
            if (rebuild) {
                build();
            }
            step();
            savedRotation.toArray(rotation);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
            gl.glTranslatef(0f, 0f, -distance);
            gl.glMultMatrixf(rotation, 0);
            int n = cube.layerCount;
            gl.glScalef(2f / n, 2f / n, 2f / n);
            int layer = cube.pendingLayer;
            for (int slot = 0; slot < cube.cubes.size(); slot++) {
                int side = slot / (n * n);
                gl.glPushMatrix();
                if (layer >= 0 && inLayer(centre(slot, n), layer, n)) {
                    int axis = layer / n;
                    gl.glRotatef(cube.clockwise ? cube.angle : -cube.angle,
                            axis == 0 ? 1 : 0, axis == 1 ? 1 : 0, axis == 2 ? 1 : 0);
                }
                gl.glRotatef(RubiksCube.angleForAxis(side), 0f, 1f, 0f);
                gl.glRotatef(RubiksCube.angleForSide(side), 1f, 0f, 0f);
                gl.glTranslatef(slot % n - n / 2f, slot % (n * n) / n - n / 2f, n / 2f);
                ((CubeFace) cube.cubes.get(slot)).draw(gl);
                gl.glPopMatrix();
            }
        }
    }

    /** Builds the solved cube, then replays the moves of a resumed game. */
    private void build() {
        int n = dimension;
        cube.layerCount = n;
        cube.build(n);
        cube.layerMaps = layerMaps(n);
        cube.history = new Vector();
        cube.axis = 'N';
        cube.pendingLayer = -1;
        if (savedMoves != null) {
            for (Object move : savedMoves) {
                cube.pendingLayer = (Integer) ((Pair) move).first;
                cube.clockwise = (Boolean) ((Pair) move).second;
                cube.finishRotate();
            }
            savedMoves = null;
        }
        rebuild = false;
    }

    /**
     * One frame of turning: the turning layer advances, or the next turn starts: from history
     * while scrambling ('A') or undoing ('C'), else from the drags' queue.
     */
    private void step() {
        long ms = timer.delta();
        if (cube.pendingLayer >= 0) {
            cube.angle = animator.advance(ms);
            if (cube.angle >= 90f) {
                cube.finishRotate();
                animator.reset();
            }
        } else if (cube.axis == 'A' || cube.axis == 'C') {
            if (cube.history.isEmpty()) {
                cube.axis = 'N';
            } else {
                Pair move = (Pair) cube.history.lastElement();
                cube.beginRotate((Integer) move.first, (Boolean) move.second);
            }
        } else if (!rotationQueue.isEmpty()) {
            Pair<Integer, Boolean> move = rotationQueue.remove(0);
            cube.beginRotate(move.first, move.second);
        }
    }

    /** A touch at (x, y) picks the nearest sticker under it, if any. */
    public void touchAt(float x, float y) {
        synchronized (rotationLock) {
            touchX = x;
            touchY = y;
            turned = false;
            touchedSlot = -1;
            CubeFace nearest = null;
            for (int slot = 0; cube.cubes != null && slot < cube.cubes.size(); slot++) {
                CubeFace face = (CubeFace) cube.cubes.get(slot);
                if (covers(face, x, y) && (nearest == null || face.compareTo(nearest) < 0)) {
                    nearest = face;
                    touchedSlot = slot;
                }
            }
        }
    }

    /** A drag from a sticker turns its layer once; a drag elsewhere spins the whole cube. */
    public void dragTo(PointF point) {
        synchronized (rotationLock) {
            if (touchedSlot >= 0) {
                float dx = point.x - touchX;
                float dy = point.y - touchY;
                if (!turned && Math.hypot(dx, dy) > TURN_DRAG) {
                    rotationQueue.add(turnFor(touchedSlot, dx, dy));
                    turned = true;
                }
                return;
            }
            Vector3 start = arcBall.start;
            Vector3 end = arcBall.end = arcBall.project(point.x, point.y);
            Quaternion q = new Quaternion(0);
            q.x = start.y * end.z - start.z * end.y;
            q.y = start.z * end.x - start.x * end.z;
            q.z = start.x * end.y - start.y * end.x;
            q.w = start.x * end.x + start.y * end.y + start.z * end.z;
            dragRotation.setRotation(q);
            savedRotation.multiplyInto(dragRotation, currentRotation);
        }
    }

    public void endDrag() {
        synchronized (rotationLock) {
            touchedSlot = -1;
            turned = false;
        }
    }

    /**
     * The turn that moves the sticker in slot along the drag (dx, dy): along the side's x or y
     * direction, whichever the drag follows more on screen. Turning +90 degrees about normal x
     * direction moves a sticker towards +direction.
     */
    private Pair<Integer, Boolean> turnFor(int slot, float dx, float dy) {
        int n = cube.layerCount;
        int side = slot / (n * n);
        CubeFace face = (CubeFace) cube.cubes.get(slot);
        float[] proj = (float[]) face.shadowState.secondary;
        float[] o = toScreen(proj, face.corners[0]);
        float[] u = toScreen(proj, face.corners[1]);
        float[] v = toScreen(proj, face.corners[3]);
        float alongX = (dx * (u[0] - o[0]) + dy * (u[1] - o[1])) / (float) Math.hypot(u[0] - o[0], u[1] - o[1]);
        float alongY = (dx * (v[0] - o[0]) + dy * (v[1] - o[1])) / (float) Math.hypot(v[0] - o[0], v[1] - o[1]);
        boolean onX = Math.abs(alongX) >= Math.abs(alongY);
        int sign = (onX ? alongX : alongY) >= 0 ? 1 : -1;
        int[] dir = sideTurn(side, onX ? new int[]{1, 0, 0} : new int[]{0, 1, 0});
        int[] normal = sideTurn(side, new int[]{0, 0, 1});
        int[] axis = {
                sign * (normal[1] * dir[2] - normal[2] * dir[1]),
                sign * (normal[2] * dir[0] - normal[0] * dir[2]),
                sign * (normal[0] * dir[1] - normal[1] * dir[0])};
        int a = axis[0] != 0 ? 0 : axis[1] != 0 ? 1 : 2;
        int[] c = centre(slot, n);
        return new Pair<>(a * n + (c[a] + n - 1) / 2, axis[a] > 0);
    }

    /** Whether screen point (x, y) lies in the face's quad as last drawn. */
    private boolean covers(CubeFace face, float x, float y) {
        float[] proj = (float[]) face.shadowState.secondary;
        int positive = 0;
        int negative = 0;
        for (int k = 0; k < 4; k++) {
            float[] a = toScreen(proj, face.corners[k]);
            float[] b = toScreen(proj, face.corners[(k + 1) % 4]);
            float cross = (b[0] - a[0]) * (y - a[1]) - (b[1] - a[1]) * (x - a[0]);
            if (cross > 0) {
                positive++;
            } else if (cross < 0) {
                negative++;
            }
        }
        return positive == 0 || negative == 0;
    }

    /** An eye-space point in view pixels, y down as touches are. */
    private float[] toScreen(float[] proj, float[] p) {
        float cx = proj[0] * p[0] + proj[4] * p[1] + proj[8] * p[2] + proj[12];
        float cy = proj[1] * p[0] + proj[5] * p[1] + proj[9] * p[2] + proj[13];
        float cw = proj[3] * p[0] + proj[7] * p[1] + proj[11] * p[2] + proj[15];
        return new float[]{(cx / cw + 1f) * 0.5f * width, (1f - cy / cw) * 0.5f * height};
    }

    /** Centre of the sticker in slot, in half sticker units, the cube spanning -n..n. */
    static int[] centre(int slot, int n) {
        int row = slot % (n * n) / n;
        int col = slot % n;
        return sideTurn(slot / (n * n), new int[]{2 * col - n + 1, 2 * row - n + 1, n});
    }

    static boolean inLayer(int[] centre, int layer, int n) {
        return (centre[layer / n] + n - 1) / 2 == layer % n;
    }

    /** v turned as the side's glRotatef calls turn it: about x by angleForSide, then about y. */
    static int[] sideTurn(int side, int[] v) {
        return turn(1, RubiksCube.angleForAxis(side), turn(0, RubiksCube.angleForSide(side), v));
    }

    /** v turned right-handed by degrees (a multiple of 90) about axis a. */
    static int[] turn(int a, float degrees, int[] v) {
        int c = (int) Math.round(Math.cos(Math.toRadians(degrees)));
        int s = (int) Math.round(Math.sin(Math.toRadians(degrees)));
        int i = (a + 1) % 3;
        int j = (a + 2) % 3;
        int[] r = v.clone();
        r[i] = c * v[i] - s * v[j];
        r[j] = s * v[i] + c * v[j];
        return r;
    }

    /** For each layer, (slot, slot its face reaches after a +90 degree turn). */
    static Vector<Vector<Pair<Integer, Integer>>> layerMaps(int n) {
        Map<String, Integer> slotAt = new HashMap<>();
        for (int slot = 0; slot < 6 * n * n; slot++) {
            slotAt.put(Arrays.toString(centre(slot, n)), slot);
        }
        Vector<Vector<Pair<Integer, Integer>>> maps = new Vector<>();
        for (int layer = 0; layer < 3 * n; layer++) {
            Vector<Pair<Integer, Integer>> map = new Vector<>();
            for (int slot = 0; slot < 6 * n * n; slot++) {
                int[] c = centre(slot, n);
                if (inLayer(c, layer, n)) {
                    map.add(new Pair<>(slot, slotAt.get(Arrays.toString(turn(layer / n, 90f, c)))));
                }
            }
            maps.add(map);
        }
        return maps;
    }

    /** Milliseconds between frames; the first frame after reset() counts FRAME_MS. */
    public static final class FrameTimer {
        private long last = -1;

        public void reset() {
            last = -1;
        }

        public long delta() {
            long now = SystemClock.uptimeMillis();
            long ms = last < 0 ? FRAME_MS : now - last;
            last = now;
            return ms;
        }
    }

    /** Angle of the turning layer, 0 to 90 degrees over TURN_MS of frame time. */
    public static final class TurnAnimator {
        public float angle;

        public void reset() {
            angle = 0f;
        }

        public float advance(long ms) {
            angle = Math.min(90f, angle + 90f * ms / TURN_MS);
            return angle;
        }
    }
}
