/*
 * Drives the manual colour-entry screen through Robolectric and checks what it decides. open
 * commits the MANUAL_LIMIT attempt count to the "default_settings" preferences and then builds the
 * activity. paint clicks a colour button and then a cell for each of the 54 stickers, and presses
 * Next after each face. idle advances the main looper's clock so that delayed posts run. Each test
 * then reads the latest alert dialog, toast, started intent or stored limit.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import app.binding.CubeViewBinding;

/** Manual colour entry as the dashboard opens it: paint six faces, then the solver's answer. */
@RunWith(RobolectricTestRunner.class)
public class ManualEntryTest {
    /** Faces U R F D L B of a solved cube, as colour codes 1 red .. 6 blue. */
    private static final String SOLVED = "222222222" + "111111111" + "333333333" + "555555555" + "444444444" + "666666666";
    /** The solved cube after a clockwise U turn. */
    private static final String U_TURN = "222222222" + "666111111" + "111333333" + "555555555" + "333444444" + "444666666";

    private CubeViewActivity open(int manualLimit) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the limit is stored before the activity below is built
        // and can read it.
        app.getSharedPreferences("default_settings", 0).edit().putInt("MANUAL_LIMIT", manualLimit).commit();
        // setup() runs the activity through create, start and resume, so its views and bindings
        // exist when this returns.
        ActivityController<CubeViewActivity> controller = Robolectric.buildActivity(CubeViewActivity.class).setup();
        return controller.get();
    }

    /**
     * The paused main looper runs every task that falls due within the given span of its clock,
     * without waiting in real time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Paints the six faces with the given colour codes, pressing Next after each. */
    private static void paint(CubeViewActivity activity, String codes) {
        CubeViewBinding b = activity.getBinding();
        // Both arrays are positional: code '1'..'6' selects colors[0..5], and cell 0..8 selects
        // view1..view9.
        View[] colors = {b.colorButton1, b.colorButton2, b.colorButton3, b.colorButton4, b.colorButton5, b.colorButton6};
        View[] cells = {b.view1, b.view2, b.view3, b.view4, b.view5, b.view6, b.view7, b.view8, b.view9};
        for (int face = 0; face < 6; face++) {
            for (int cell = 0; cell < 9; cell++) {
                // Colour first, then cell, so the cell takes the selected colour; for example face
                // 1, cell 0 reads charAt(9), and in U_TURN that is '6', so '6' - '1' = 5 picks
                // colorButton6.
                colors[codes.charAt(9 * face + cell) - '1'].performClick();
                cells[cell].performClick();
            }
            b.nextButton.performClick();
            // Gives each Next 3000 ms of looper time; after the sixth face, the same wait lets the
            // result dialog or the next activity appear before the caller checks.
            idle(3000);
        }
    }

    @Test
    public void solvedCubeShowsAlreadySolvedAndResets() {
        CubeViewActivity activity = open(3);
        paint(activity, SOLVED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Cube already solved! Scramble the cube and Fill again.", shadowOf(dialog).getMessage().toString());
        // The limit is still 3, so an already-solved cube uses no attempt.
        assertEquals(3, activity.getSharedPreferences("default_settings", 0).getInt("MANUAL_LIMIT", -1));
    }

    @Test
    public void tenStickersOfOneColourWarnAndGiveError1() {
        CubeViewActivity activity = open(3);
        // Putting '1' in place of the first U sticker gives ten red and eight white stickers, so
        // the count shows 10, a toast names Red, and the final dialog reports wrong colour counts.
        paint(activity, "1" + SOLVED.substring(1));
        assertEquals("10", activity.getBinding().redCountText.getText().toString());
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(
                "Rubik's cube has only 9 Red faces. Please check the cube again and rescan that face."));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertEquals("There are not exactly nine squares of each color!\nFill again to continue.", message);
    }

    @Test
    public void scrambledCubeOpensThePlaybackAndUsesAnAttempt() {
        CubeViewActivity activity = open(3);
        paint(activity, U_TURN);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMovesActivity.class.getName(), started.getComponent().getClassName());
        // Codes become the letter of the face whose centre has that code: 2 W, 1 R, 3 G, 5 Y, 4 O,
        // 6 B, so the R face "666111111" arrives as "BBBRRRRRR".
        assertArrayEquals(new String[]{"WWWWWWWWW", "BBBRRRRRR", "RRRGGGGGG", "YYYYYYYYY", "GGGOOOOOO", "OOOBBBBBB"},
                started.getStringArrayExtra("configurazione"));
        assertArrayEquals(new char[]{'W', 'R', 'G', 'Y', 'O', 'B'}, started.getCharArrayExtra("colori_facce"));
        // A cube that reaches the playback uses one attempt, so 3 becomes 2.
        assertEquals(2, activity.getSharedPreferences("default_settings", 0).getInt("MANUAL_LIMIT", -1));
    }

    @Test
    public void nextAndPreviousStepFacesAndTurnThePageCamera() {
        CubeViewActivity activity = open(3);
        CubeViewBinding b = activity.getBinding();
        b.colorButton2.performClick();
        b.view1.performClick();
        // Painting one cell sends one JavaScript call to the web view, which recolours that
        // sticker on the page's cube.
        assertEquals("cube.changeMaterialAtIndex2(6,2,'#F4F4F4');", shadowOf(b.webView).getLastEvaluatedJavascript());
        for (View cell : new View[]{b.view2, b.view3, b.view4, b.view5, b.view6, b.view7, b.view8, b.view9}) cell.performClick();
        // Next only advances after all nine cells of face 1 are painted by the loop above.
        b.nextButton.performClick();
        idle(1000);
        assertEquals("Face 2", ((TextView) b.faceTitle).getText().toString());
        assertEquals("cube.animateCamera(2,1200);", shadowOf(b.webView).getLastEvaluatedJavascript());
        // Previous steps back one face and sends the page camera back to face 1.
        b.previousButton.performClick();
        idle(1000);
        assertEquals("Face 1", b.faceTitle.getText().toString());
        assertEquals("cube.animateCamera(1,1200);", shadowOf(b.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void touchHintHidesAfterFourSeconds() {
        CubeViewActivity activity = open(3);
        // The touch hint starts visible and is gone once 4000 ms of looper time have passed.
        assertEquals(View.VISIBLE, activity.getBinding().touchAnim.getVisibility());
        idle(4000);
        assertEquals(View.GONE, activity.getBinding().touchAnim.getVisibility());
    }

    @Test
    public void noAttemptsLeftShowsTheLimitDialog() {
        CubeViewActivity activity = open(0);
        // With no attempts left, Next (pressed here on an empty face) shows the limit dialog, and
        // the title stays at Face 1.
        activity.getBinding().nextButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(com.rubikscube.cubesolver.speedcube.R.string.limit_reached), shadowOf(dialog).getMessage().toString());
        assertEquals("Face 1", activity.getBinding().faceTitle.getText().toString());
    }
}
