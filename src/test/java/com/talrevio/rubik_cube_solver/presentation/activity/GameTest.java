/*
 * Drives the cube game's menu, its free-play activity and its timer challenge under Robolectric.
 * The menu list is measured and laid out by hand so that its rows can be tapped. GlHost draws GL
 * frames on the test thread, each after 16 ms of virtual time. Work the activities hand to IO and
 * Default threads is waited for with short real sleeps bounded by WAIT. Static state shared
 * between activities and across tests (MyApplication.savedGame, GameMenuActivity.selectedSize and
 * showStartDialog) is set by the tests that rely on it.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.gl.CubeRenderer;
import app.session.AppSession;
import host.gl.GlHost;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Laying out the list at 1080×4000 creates the row views; without them,
     * findViewHolderForAdapterPosition in tapSize returns null.
     */
    private GameMenuActivity menu(boolean challenge) {
        Intent intent = new Intent().putExtra("IS_FROM_CHALLENGE", challenge);
        GameMenuActivity activity = Robolectric.buildActivity(GameMenuActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.cubeRV);
        list.measure(1080, 4000);
        list.layout(0, 0, 1080, 4000);
        return activity;
    }

    /**
     * Returns the intent the tap started, or null when it started none, as for a locked size that
     * shows a dialog instead.
     */
    private Intent tapSize(GameMenuActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.cubeRV);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Frames at 16 ms each until the cube is idle. */
    private static void frames(GlHost host, int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            host.drawFrame();
        }
    }

    /**
     * Each event gets downTime 0 and the current virtual uptime as its event time.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /**
     * Makes a copy, so later turns cannot change the snapshot; the lists compare element by
     * element, in slot order.
     */
    private static List<Object> faces(CubeRenderer renderer) {
        return new ArrayList<>(renderer.cube.cubes);
    }

    @Test
    public void menuListsSizesAndOpensAFreeOne() {
        // Free play offers 14 sizes and the challenge offers 6. In the challenge, row 0 opens the
        // timer.
        assertEquals(14, menu(false).<RecyclerView>findViewById(R.id.cubeRV).getAdapter().getItemCount());
        GameMenuActivity activity = menu(true);
        assertEquals(6, activity.<RecyclerView>findViewById(R.id.cubeRV).getAdapter().getItemCount());
        assertEquals(TimerChallengeActivity.class.getName(), tapSize(activity, 0).getComponent().getClassName());
        // With no saved game, the tap starts the game directly instead of offering a resume
        // dialog; row 1 selects size 3.
        MyApplication.savedGame = null;
        Intent game = tapSize(menu(false), 1);
        assertEquals(GameMoveGLActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(3, GameMenuActivity.selectedSize);
    }

    @Test
    public void lockedSizeShowsDialogAndTheRewardedAdOpensIt() {
        MyApplication.savedGame = null;
        GameMenuActivity activity = menu(false);
        // Row 3 is locked, so the tap starts nothing and shows a dialog. After ten virtual
        // seconds, that dialog's watch-ad button opens the game at size 5.
        assertEquals(null, tapSize(activity, 3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.watchAdAndContinue).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameMoveGLActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(5, GameMenuActivity.selectedSize);
    }

    @Test
    public void dragTurnsALayerUndoSolvesAndTheGameResumes() {
        // Sets the static state that an earlier test may have left behind.
        MyApplication.savedGame = null;
        GameMenuActivity.selectedSize = 3;
        GameMenuActivity.showStartDialog = false;
        ActivityController<GameMoveGLActivity> controller = Robolectric.buildActivity(GameMoveGLActivity.class).setup();
        GameMoveGLActivity activity = controller.get();
        // A 1080×1080 surface puts the cube's centre at (540, 540). Two frames let the renderer
        // draw before the solved snapshot is taken.
        GlHost host = new GlHost(activity.glView.renderer, new app.gl.GlWrapper(), 1080, 1080);
        frames(host, 2);
        List<Object> solved = faces(activity.glView.renderer);
        // A drag from the cube's centre (a sticker) to the right turns one layer.
        touch(activity.glView, MotionEvent.ACTION_DOWN, 540, 540);
        // A drag of 100 px right and 5 px down, mostly horizontal, records one move; twenty frames
        // let the turn finish.
        touch(activity.glView, MotionEvent.ACTION_MOVE, 640, 545);
        touch(activity.glView, MotionEvent.ACTION_UP, 640, 545);
        frames(host, 20);
        assertEquals(1, activity.glView.renderer.cube.moves.size());
        assertFalse(solved.equals(faces(activity.glView.renderer)));
        // Undo all turns it back; the cube is then known as solved.
        activity.findViewById(R.id.solveButton).performClick();
        // A hundred frames give the undo time to play out. A second press on the solved cube shows
        // a toast, which is read after one virtual second.
        frames(host, 100);
        assertEquals(solved, faces(activity.glView.renderer));
        activity.findViewById(R.id.solveButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Cube is Already Solved", ShadowToast.getTextOfLatestToast());
        // Turn again, leave, and resume from the menu.
        touch(activity.glView, MotionEvent.ACTION_DOWN, 540, 540);
        // This time the drag goes 100 px straight down.
        touch(activity.glView, MotionEvent.ACTION_MOVE, 540, 640);
        touch(activity.glView, MotionEvent.ACTION_UP, 540, 640);
        frames(host, 20);
        List<Integer> left = textures(activity.glView.renderer);
        // The save is waited for in real time: up to 500 pauses of 2 ms, stopping once savedGame
        // is set.
        controller.pause().stop().destroy();
        for (int i = 0; i < 500 && MyApplication.savedGame == null; i++) realPause();
        assertNotNull(MyApplication.savedGame);
        GameMenuActivity menu = menu(false);
        tapSize(menu, 1);
        // With a saved game, the tap shows a dialog whose resume button starts the game. Nothing
        // here launches recorded intents, so the game is built by hand.
        ShadowDialog.getLatestDialog().findViewById(R.id.resume).performClick();
        assertEquals(GameMoveGLActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        GameMoveGLActivity resumed = Robolectric.buildActivity(GameMoveGLActivity.class).setup().get();
        GlHost again = new GlHost(resumed.glView.renderer, new app.gl.GlWrapper(), 1080, 1080);
        frames(again, 2);
        // Texture modes, unlike face objects, can be compared across the two renderers.
        assertEquals(left, textures(resumed.glView.renderer));
    }

    /** The texture of the face in each slot: the cube's colours, comparable across renderers. */
    private static List<Integer> textures(CubeRenderer renderer) {
        List<Integer> ids = new ArrayList<>();
        for (Object face : renderer.cube.cubes) ids.add(((app.gl.CubeFace) face).texture.mode);
        return ids;
    }

    /**
     * Kept so that leavingStopsTheCountdown can destroy the challenge activity.
     */
    private ActivityController<TimerChallengeActivity> timer;

    /**
     * host is a one-slot array through which the caller receives the GlHost; the static size is
     * set before the activity is built.
     */
    private TimerChallengeActivity challenge(int minutes, int seconds, GlHost[] host) {
        GameMenuActivity.selectedSize = 2;
        timer = Robolectric.buildActivity(TimerChallengeActivity.class).setup();
        TimerChallengeActivity activity = timer.get();
        host[0] = new GlHost(activity.glView.renderer, new app.gl.GlWrapper(), 1080, 1080);
        frames(host[0], 2);
        activity.setMinutes(minutes);
        activity.setSeconds(seconds);
        ShadowDialog.getLatestDialog().findViewById(R.id.OK).performClick();
        // The loader waits a second, keeps the solved cube and scrambles it with 15 turns.
        CubeRenderer renderer = activity.glView.renderer;
        long deadline = System.nanoTime() + WAIT.toNanos();
        // Each pass draws one frame and sleeps 2 ms of real time. The loop stops once at least 15
        // moves are recorded and axis reads 'N', or when WAIT runs out; start is pressed either
        // way.
        while ((renderer.cube.moves.size() < 15 || renderer.cube.axis != 'N') && System.nanoTime() < deadline) {
            frames(host[0], 1);
            realPause();
        }
        activity.findViewById(R.id.start).performClick();
        return activity;
    }

    @Test
    public void timerCountsDownAndLosesAtZero() {
        GlHost[] host = new GlHost[1];
        TimerChallengeActivity activity = challenge(0, 3, host);
        // With the timer set to 0:03, the display shows two seconds after one virtual second.
        // Three more seconds reach zero, and the result dialog comes back through the worker
        // threads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AppSession.formatTime(activity, 2), ((TextView) activity.findViewById(R.id.tvTime)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitTitle("Oops!");
        assertEquals("Oops!", title());
        assertFalse(activity.timerRunning);
    }

    @Test
    public void leavingStopsTheCountdown() {
        GlHost[] host = new GlHost[1];
        TimerChallengeActivity activity = challenge(0, 5, host);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // startValue, read after destroy, must stay the same through the next three virtual
        // seconds.
        timer.pause().stop().destroy();
        int left = activity.startValue;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left, activity.startValue);
    }

    @Test
    public void solvedBeforeZeroWins() {
        GlHost[] host = new GlHost[1];
        TimerChallengeActivity activity = challenge(1, 0, host);
        // Turning the scramble back (newest first) solves the cube; Done ends the challenge.
        CubeRenderer renderer = activity.glView.renderer;
        List<Object> moves = new ArrayList<>(renderer.cube.moves);
        // Queues each scramble turn, newest first, with its boolean flipped. The moves are copied
        // first so the loop reads a fixed list.
        for (int i = moves.size() - 1; i >= 0; i--) {
            app.gl.Pair<Integer, Boolean> move = (app.gl.Pair<Integer, Boolean>) moves.get(i);
            renderer.rotationQueue.add(new app.gl.Pair<>(move.first, !move.second));
        }
        frames(host[0], 200);
        // Pressing the start button again ends the challenge.
        activity.findViewById(R.id.start).performClick();
        awaitTitle("Congratulations!");
        assertEquals("Congratulations!", title());
    }

    /** Real time the IO and Default threads get for their hops, however busy the machine is. */
    private static final Duration WAIT = Duration.ofSeconds(60);

    /**
     * The check hops to IO and Default threads and back to the main looper: the main looper runs what
     * they post, without moving the clock, until the dialog shows (or WAIT ends).
     */
    private static void awaitTitle(String title) {
        // idle() runs only what is due now and leaves the virtual clock where the test put it; the
        // real pauses give the worker threads time to post.
        long deadline = System.nanoTime() + WAIT.toNanos();
        while (!title.equals(title()) && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            realPause();
        }
    }

    private static void realPause() {
        try {
            // An interruption fails the test instead of being swallowed.
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String title() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has shown or the dialog has no title view.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.title);
        return title == null ? null : title.getText().toString();
    }
}
