/*
 * Plays a computed solution in ShowMovesActivity and checks the cube state it shows. start applies
 * a scramble to the solved faces through Utils2's private applyMoves and sends the result with the
 * centre letters as the same two extras the entry screens use. It then attaches GlHost to the cube
 * view so that frames can be drawn on demand. runUntil alternates 20 ms of main-looper time with
 * one GL frame until its condition holds, and playOne waits for CubeView's static animating flag
 * to rise and fall. colors() copies the sticker grid so that states before and after moves can be
 * compared.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.utils.Utils2;
import host.gl.GlHost;

/** The solution playback, started as manual entry starts it, with its GL frames driven by GlHost. */
@RunWith(RobolectricTestRunner.class)
public class ShowMovesActivityTest {
    private static final String[] SOLVED = {"WWWWWWWWW", "RRRRRRRRR", "GGGGGGGGG", "YYYYYYYYY", "OOOOOOOOO", "BBBBBBBBB"};
    private static final char[] CENTRES = {'W', 'R', 'G', 'Y', 'O', 'B'};

    private ActivityController<ShowMovesActivity> controller;
    private ShowMovesActivity activity;
    private GlHost gl;

    private void start(String scramble) throws Exception {
        // getDeclaredMethod with the exact parameter types finds the private method; setAccessible
        // allows the call, and invoke gets a null target because the method is static.
        Method apply = Utils2.class.getDeclaredMethod("applyMoves", String[].class, String.class);
        apply.setAccessible(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowMovesActivity.class)
                .putExtra("configurazione", (String[]) apply.invoke(null, SOLVED, scramble))
                .putExtra("colori_facce", CENTRES);
        controller = Robolectric.buildActivity(ShowMovesActivity.class, intent).setup();
        activity = controller.get();
        gl = GlHost.attach(activity.getBinding().myCubeView);
        // start returns only once the content view is shown, so each test begins with the playback
        // on screen.
        runUntil(() -> activity.contentView.isShown());
    }

    /** MyApplication's LiveData outlives a test: a screen left open would take its value. */
    @After
    public void close() {
        // controller is set by start, which every test calls first, so it is never null here.
        controller.pause().stop().destroy();
    }

    /** Runs the main looper and the GL frames, as a device would, until the condition holds. */
    private void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" after 20 s of real time rather than spinning forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            gl.drawFrame();
            Thread.sleep(5);
        }
    }

    private void playOne(int id) throws InterruptedException {
        // Enabled by hand so the click is handled even while the screen keeps the button disabled.
        activity.findViewById(id).setEnabled(true);
        activity.findViewById(id).performClick();
        // Waiting first for animating to rise and then to fall proves the move both started and
        // ended; waiting only for false could return before it began.
        runUntil(() -> CubeView.animating);
        runUntil(() -> !CubeView.animating);
    }

    private int[][][] colors() {
        int[][][] c = activity.getBinding().myCubeView.touchController.colors;
        int[][][] copy = new int[6][3][];
        // Each row is cloned, because cloning only the outer arrays would share the rows that the
        // controller keeps changing.
        for (int f = 0; f < 6; f++) for (int r = 0; r < 3; r++) copy[f][r] = c[f][r].clone();
        return copy;
    }

    @Test
    public void playsEveryMoveToTheSolvedCubeAndOpensTheSuccessScreen() throws Exception {
        start("R U' F2 L D'");
        CubeView cubeView = activity.getBinding().myCubeView;
        // moves holds the whole solution, so pressing Next moves.size() times plays it to the end.
        int moves = cubeView.moves.size();
        for (int i = 0; i < moves; i++) playOne(R.id.nextButton);
        // Every sticker equals its face's centre face[1][1], so the cube shown is solved.
        for (int[][] face : colors()) for (int[] row : face) for (int sticker : row) assertEquals(face[1][1], sticker);

        // One more Next after the last move opens the success screen and finishes the playback.
        activity.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, next).setup().get();
        // The home button keeps its own art with no tint, and it opens MainActivity.
        assertNull(success.findViewById(R.id.successHome).getBackgroundTintList());
        success.findViewById(R.id.successHome).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepsForwardAndBack() throws Exception {
        start("R U' F2");
        int[][][] before = colors();
        // One step forward changes the stickers, and one step back restores them exactly.
        playOne(R.id.nextButton);
        assertFalse(java.util.Arrays.deepEquals(before, colors()));
        playOne(R.id.previousButton);
        assertArrayEquals(before, colors());
    }

    @Test
    public void autoPlayDisablesTheControlsAndPauseStopsIt() throws Exception {
        start("R U'");
        activity.findViewById(R.id.play).performClick();
        // While auto-play runs, Next is disabled.
        assertFalse(activity.findViewById(R.id.nextButton).isEnabled());
        runUntil(() -> CubeView.animating);
        // Pausing during the first move lets it finish: Next is enabled again, the iterator has
        // passed one move, and Play is shown.
        activity.findViewById(R.id.pause).performClick();
        runUntil(() -> activity.findViewById(R.id.nextButton).isEnabled());
        assertEquals(1, activity.getBinding().myCubeView.moveIterator.nextIndex());
        assertTrue(activity.findViewById(R.id.play).isShown());
    }

    @Test
    public void aDragTurnsTheCubeOnScreen() throws Exception {
        start("R");
        CubeView cubeView = activity.getBinding().myCubeView;
        // assertNotSame compares references, so the drag must replace the rotation object rather
        // than change it in place.
        Object before = cubeView.viewport.rotation;
        long t = SystemClock.uptimeMillis();
        // Moves 80 px to the right from (100, 200) before lifting.
        cubeView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        cubeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 180, 200, 0));
        assertNotSame(before, cubeView.viewport.rotation);
        cubeView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 200, 0));
    }

    /**
     * xy holds triples of id, x, y; for example (0, 100, 200, 1, 300, 400) gives pointer 0 at
     * (100, 200) and pointer 1 at (300, 400).
     */
    private static MotionEvent touch(long t, int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 3];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = (int) xy[3 * i];
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[3 * i + 1];
            at[i].y = xy[3 * i + 2];
        }
        return MotionEvent.obtain(t, t, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theSecondFingerKeepsTurningTheCubeAfterTheFirstLifts() throws Exception {
        start("R");
        CubeView cubeView = activity.getBinding().myCubeView;
        long t = SystemClock.uptimeMillis();
        cubeView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 0, 100, 200));
        // OR-ing 1 << 8 puts pointer index 1 into the action's index bits, so it is the second
        // finger that goes down.
        cubeView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 0, 100, 200, 1, 300, 400));
        // With no index bits, POINTER_UP lifts index 0, the first finger.
        cubeView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_POINTER_UP, 0, 100, 200, 1, 300, 400));
        Object before = cubeView.viewport.rotation;
        // The move carries only pointer 1, 80 px to the right of where it went down, and it must
        // still turn the cube.
        cubeView.dispatchTouchEvent(touch(t, MotionEvent.ACTION_MOVE, 1, 380, 400));
        assertNotSame(before, cubeView.viewport.rotation);
    }

    @Test
    public void aLayerDragSnappingBackTurnsNothing() throws Exception {
        start("R");
        app.cube.Layer layer = activity.getBinding().myCubeView.touchController.layersX[0];
        int[][][] before = colors();
        // 0.4 and its ten snap steps leave a float remainder of about 6e-8.
        synchronized (activity.getBinding().myCubeView.touchController) {
            layer.computeDragAngle(new app.math.Vector2(0.4f, 0.4f), 3);
            layer.snapAngle();
        }
        // After ten snap frames the stickers must be unchanged, so the float remainder does not
        // count as a turn.
        runUntil(() -> layer.frames >= 10);
        assertArrayEquals(before, colors());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        start("R");
        // Back opens a leave dialog: No dismisses it and keeps the playback, while Yes finishes
        // the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.leaveNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.leaveYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
