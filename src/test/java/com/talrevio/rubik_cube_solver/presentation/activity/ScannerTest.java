/*
 * Drives the camera scanner end to end with face photos that the test draws itself. camera()
 * points ImageAnalysis.FRAMES_DIR at a temporary folder and grants the camera permission before
 * any activity is built. photo writes a PNG of one face into that folder, and face reads the
 * analyzer's result back from the static ScannerActivity.faceStates. waitFor polls in real time
 * while draining the main looper, idle advances looper time for delayed steps, and sheet finds the
 * correction fragment's binding. close destroys the scanner and clears the property, so the next
 * test starts without this folder.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.databinding.CorrectionFragmentBinding;
import app.model.CubeStickers;
import app.solver.ui.CubeColorFragment;
import app.ui.coroutines.ScannerImageAnalyzer;

/** The scanner as the dashboard opens it, fed photos of faces through the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    /** The solved cube after a clockwise U turn, faces U R F D L B, colour codes 1 red .. 6 blue. */
    private static final String U_TURN = "222222222" + "666111111" + "111333333" + "555555555" + "333444444" + "444666666";
    /**
     * Sticker colours in code order: code c uses RGB[c - '1'].
     */
    private static final int[] RGB = {0xD94335, 0xF4F4F4, 0x029C56, 0xE66F00, 0xF3B30A, 0x3B81F5};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ActivityController<ScannerActivity> controller;

    @Before
    public void camera() {
        // Set before open builds the scanner, so the frames it analyses come from this test's
        // folder.
        System.setProperty(ImageAnalysis.FRAMES_DIR, folder.getRoot().getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void close() {
        // Destroys the scanner that open built, if any, before the frames property is cleared.
        if (controller != null) controller.pause().stop().destroy();
        System.clearProperty(ImageAnalysis.FRAMES_DIR);
    }

    private ScannerActivity open(int scanLimit) {
        RuntimeEnvironment.getApplication().getSharedPreferences("default_settings", 0).edit().putInt("SCAN_LIMIT", scanLimit).commit();
        controller = Robolectric.buildActivity(ScannerActivity.class).setup();
        return controller.get();
    }

    /**
     * A 480 x 640 photo of one face in the scanner's guide (the middle 3/4 of 80 % of the width, at the foot),
     * framed a few pixels off: stickers on black plastic, the light falling from 100 % to 85 % across, with noise.
     */
    private void photo(String name, String codes) throws Exception {
        BufferedImage image = new BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB);
        // Seeding with the name's hash makes each face's image, noise included, the same on every
        // run.
        Random noise = new Random(name.hashCode());
        // The grid is 3 cells of 96 px, so it covers x 101..388 and y 252..539; a 6 px border in
        // every cell leaves each sticker 84 px square.
        int left = 96 + 5, top = 256 - 4, cell = 96, plastic = 6;
        for (int y = 0; y < 640; y++) {
            for (int x = 0; x < 480; x++) {
                // floorDiv keeps pixels left of or above the grid negative; plain division would
                // turn -1..-95 into 0 and draw a false first column.
                int col = Math.floorDiv(x - left, cell), row = Math.floorDiv(y - top, cell);
                int rgb = 0x8C8070;
                // Pixels outside the grid keep the background colour; inside it, border pixels
                // become near-black plastic.
                if (col >= 0 && col < 3 && row >= 0 && row < 3) {
                    int u = (x - left) % cell, v = (y - top) % cell;
                    boolean sticker = u >= plastic && u < cell - plastic && v >= plastic && v < cell - plastic;
                    // Codes are read row by row: row 1, col 2 uses charAt(5).
                    rgb = sticker ? RGB[codes.charAt(3 * row + col) - '1'] : 0x141414;
                }
                // Light falls linearly from 1 at x 0 to 0.85 at x 479.
                double light = 1 - 0.15 * x / 479;
                int pixel = 0;
                // Goes through red, green and blue by shift. Each channel is scaled by light,
                // given Gaussian noise with spread 4, rounded and clamped to 0..255, then packed
                // back; for example, 244 at x 479 gives about 207 before noise.
                for (int shift = 16; shift >= 0; shift -= 8) {
                    int channel = (int) Math.round(((rgb >> shift) & 0xFF) * light + noise.nextGaussian() * 4);
                    pixel = (pixel << 8) | Math.max(0, Math.min(255, channel));
                }
                image.setRGB(x, y, pixel);
            }
        }
        ImageIO.write(image, "png", new File(folder.getRoot(), name + ".png"));
    }

    private static String face(int face) {
        CubeStickers s = (CubeStickers) ScannerActivity.faceStates.get(face);
        // Joins the nine cells into one code string; cells not yet coloured read 0, as in
        // "500000000" below.
        return "" + s.a + s.b + s.c + s.d + s.e + s.f + s.g + s.h + s.i;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks again after the loop, so a timeout fails here with "timed out" instead of letting
        // the test go on.
        assertTrue("timed out", done.getAsBoolean());
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static CorrectionFragmentBinding sheet(ScannerActivity activity) {
        // Finds the correction sheet by type among the activity's fragments; if the scan did not
        // open one, the test fails.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CubeColorFragment) return ((CubeColorFragment) f).getBinding();
        }
        throw new AssertionError("no correction sheet");
    }

    @Test
    public void sixScannedFacesWithACorrectionOpenThePlayback() throws Exception {
        ScannerActivity activity = open(3);
        for (int k = 0; k < 6; k++) {
            String want = U_TURN.substring(9 * k, 9 * k + 9);
            // The first photo shows a red sticker where white belongs; the correction sheet mends it.
            String shown = k == 0 ? "1" + want.substring(1) : want;
            photo("face" + k, shown);
            // k is not effectively final, so the lambda captures this copy.
            int faceIndex = k;
            // Waits until analysis of this photo has filled face k with exactly the drawn codes,
            // the wrong first sticker included.
            waitFor(() -> face(faceIndex).equals(shown));
            // Scan opens the correction sheet; on face 0, white and then cell 1 replace the wrong
            // red sticker.
            activity.scanButton.performClick();
            idle(100);
            CorrectionFragmentBinding sheet = sheet(activity);
            if (k == 0) {
                sheet.colorWhite.performClick();
                sheet.view1.performClick();
            }
            sheet.doneButton.performClick();
            idle(100);
            // After Done, face k holds the corrected codes, and Next is offered.
            assertEquals(want, face(k));
            assertEquals(View.VISIBLE, activity.getBinding().nextButton.getVisibility());
            activity.getBinding().nextButton.performClick();
            // Gives the move to the next face 2500 ms of looper time before the next photo is
            // drawn.
            idle(2500);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowMovesActivity.class.getName(), started.getComponent().getClassName());
        assertArrayEquals(new String[]{"WWWWWWWWW", "BBBRRRRRR", "RRRGGGGGG", "YYYYYYYYY", "GGGOOOOOO", "OOOBBBBBB"},
                started.getStringArrayExtra("configurazione"));
        assertArrayEquals(new char[]{'W', 'R', 'G', 'Y', 'O', 'B'}, started.getCharArrayExtra("colori_facce"));
        // A completed scan uses one scan: 3 becomes 2.
        assertEquals(2, activity.getSharedPreferences("default_settings", 0).getInt("SCAN_LIMIT", -1));
    }

    @Test
    public void aNewScannerKeepsItsFacesWhenTheOldOneIsDestroyedAfterIt() {
        // An older scanner that is destroyed after the newer one opens must not wipe the shared
        // static faceStates: six faces remain, and colour 5 in cell 1 gives "500000000".
        ActivityController<ScannerActivity> old = Robolectric.buildActivity(ScannerActivity.class).setup();
        ScannerActivity activity = open(3);
        old.pause().stop().destroy();
        ScannerActivity.currentColor = 5;
        ScannerActivity.setChildColor(activity, 1);
        assertEquals(6, ScannerActivity.faceStates.size());
        assertEquals("500000000", face(0));
    }

    @Test
    public void aFrameThatDoesNotConvertIsClosed() throws Exception {
        ScannerActivity activity = open(3);
        AtomicBoolean closed = new AtomicBoolean();
        // An ImageProxy with no planes cannot be converted; the test passes only once the analyzer
        // closes it.
        new ScannerImageAnalyzer(activity).analyze(new ImageProxy() {
            public void close() { closed.set(true); }
            public int getWidth() { return 640; }
            public int getHeight() { return 480; }
            public int getFormat() { return ImageFormat.YUV_420_888; }
            public PlaneProxy[] getPlanes() { return new PlaneProxy[0]; }
        });
        waitFor(closed::get);
    }

    @Test
    public void torchFollowsItsButton() throws Exception {
        ScannerActivity activity = open(3);
        // viewBinding is filled in asynchronously after open, so the test waits before reaching
        // the camera control.
        waitFor(() -> activity.viewBinding != null);
        // Each press toggles the torch: the first turns it on, the second off.
        activity.getBinding().flashButton.performClick();
        assertTrue(activity.viewBinding.getCameraControl().isTorchOn());
        activity.getBinding().flashButton.performClick();
        assertTrue(!activity.viewBinding.getCameraControl().isTorchOn());
    }

    @Test
    public void openingSpinsThePageCameraToTheFirstFace() {
        ScannerActivity activity = open(3);
        // After 2500 ms of looper time, the last call sent to the page points its camera at face
        // 1.
        idle(2500);
        assertEquals("cube.animateCamera(1,1200);", shadowOf(activity.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void noScansLeftShowsTheLimitDialog() {
        ScannerActivity activity = open(0);
        // With no scans left, Scan shows the limit_reached text.
        activity.scanButton.performClick();
        assertEquals(activity.getString(com.rubikscube.cubesolver.speedcube.R.string.limit_reached),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
