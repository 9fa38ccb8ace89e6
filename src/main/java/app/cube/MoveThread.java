package app.cube;

import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView;

import java.util.concurrent.locks.ReentrantLock;

import app.model.Face;

/**
 * Plays one quarter turn of a layer: eight steps of a tenth of the turn, then the layer's snap,
 * which the renderer finishes frame by frame (Cube.advanceLayers) and commits to the model. Turns
 * run one at a time in the order they were started; CubeView.animating falls when none is left.
 */
public final class MoveThread extends Thread {
    private static final ReentrantLock TURN = new ReentrantLock(true);
    private static final float STEP = 1.5707964f / 10.0f;

    public Cube cube;
    /** True turns the layer through a negative angle, false through a positive one. */
    public boolean clockwise;
    public Layer layer;
    public Face face;

    public MoveThread() {
        setDaemon(true);
    }

    @Override
    public void run() {
        TURN.lock();
        try {
            float step = clockwise ? -STEP : STEP;
            for (int i = 0; i < 8; i++) {
                synchronized (cube) {
                    layer.rotate(step);
                }
                Thread.sleep(25);
            }
            synchronized (cube) {
                layer.snapAngle();
            }
            while (true) {
                synchronized (cube) {
                    if (layer.frames >= 10) break;
                }
                Thread.sleep(5);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            CubeView.animating = TURN.hasQueuedThreads();
            TURN.unlock();
        }
    }
}
