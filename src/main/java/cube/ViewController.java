package cube;

import android.os.Handler;
import android.os.Looper;

import app.gl.OrthoProjection;
import app.gl.Vector3;
import app.math.Quaternion;

/**
 * The whole cube's turn on screen, moved by drags through an arcball (tracker) and, after a drag
 * is released, by a fling that slows down (flingRunnable). The renderer reads rotation.
 */
public final class ViewController {
    public final OrthoProjection tracker = new OrthoProjection();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable flingRunnable = new Runnable() {
        @Override
        public void run() {
            fling();
        }
    };
    public float releaseX;
    public float releaseY;
    public float velocityX;
    public float velocityY;
    public volatile Quaternion rotation;

    public ViewController() {
        // Starts tilted so that the up, front and right faces show.
        rotation = axisAngle(1, 0, 0, 25).times(axisAngle(0, 1, 0, -30));
        tracker.start = new Vector3();
        tracker.start.z = 1.0f;
    }

    public final void resize(int width, int height) {
        tracker.setBounds(width, height);
    }

    /** Turns the cube by the arc from the tracker's start to the touch point, which becomes the new start. */
    public final void rotateTo(float x, float y) {
        Vector3 from = tracker.start;
        Vector3 to = tracker.project(x, y);
        float dot = from.x * to.x + from.y * to.y + from.z * to.z;
        if (1.0f + dot > 1e-6f) {
            Quaternion q = new Quaternion(1.0f + dot);
            q.x = from.y * to.z - from.z * to.y;
            q.y = from.z * to.x - from.x * to.z;
            q.z = from.x * to.y - from.y * to.x;
            q.normalize();
            Quaternion turned = q.times(rotation);
            turned.normalize();
            rotation = turned;
        }
        tracker.start = to;
    }

    private void fling() {
        if (Math.abs(velocityX) + Math.abs(velocityY) < 1.0f) return;
        tracker.start = tracker.project(releaseX, releaseY);
        releaseX += velocityX;
        releaseY += velocityY;
        rotateTo(releaseX, releaseY);
        velocityX *= 0.9f;
        velocityY *= 0.9f;
        handler.postDelayed(flingRunnable, 15L);
    }

    private static Quaternion axisAngle(float x, float y, float z, float degrees) {
        double half = Math.toRadians(degrees) / 2.0;
        Quaternion q = new Quaternion((float) Math.cos(half));
        q.x = x * (float) Math.sin(half);
        q.y = y * (float) Math.sin(half);
        q.z = z * (float) Math.sin(half);
        return q;
    }
}
