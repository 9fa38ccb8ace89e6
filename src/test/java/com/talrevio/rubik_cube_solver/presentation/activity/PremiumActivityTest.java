/*
 * Checks the premium screen against the billing connection that the application opens at start.
 * open drains the main looper before and after building the activity so that billing answers
 * posted there have landed. The tests cover the trial price text, the rule that launching a
 * purchase flow sets no premium flag by itself, the close button's delayed reveal, and the plan
 * links. They also check that a purchase already owned at launch unlocks the larger cube sizes.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.di.AppContainer;
import app.session.AppSession;
import app.start.AppHost;

import billing.BillingConnection;

import com.android.billingclient.api.Purchase;
import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private static PremiumActivity open() {
        // The application connects billing at start; its answers come on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void showsTheTrialPriceAndAPurchaseStaysUnpaid() {
        PremiumActivity activity = open();
        // After the opening idles, the trial line is visible and reads the weekly price.
        assertEquals(View.VISIBLE, activity.getBinding().priceMore.getVisibility());
        assertEquals("Then $1.99/week", activity.getBinding().priceMore.getText().toString());
        // Continue shows its own art, not the theme's tint over it.
        assertNull(activity.getBinding().planButton1.getBackgroundTintList());

        // The first plan button starts a purchase: the billing client records a launched flow, but
        // with no purchase result delivered, none of the three flags is set and the screen stays
        // open.
        activity.getBinding().planButton1.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(AppContainer.get().billingManager().billingClient.launchedFlow);
        SharedPreferences prefs = AppContainer.get().getPreferences().preferences;
        assertFalse(prefs.getBoolean("IS_APP_PREMIUM", false));
        assertFalse(prefs.getBoolean("IS_APP_ADS_FREE", false));
        assertFalse(prefs.getBoolean("IS_CUBES_UNLOCK", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeButtonShowsAfterItsDelayAndCloses() throws InterruptedException {
        PremiumActivity activity = open();
        View close = activity.getBinding().closeButton;
        // The close button starts invisible and is only revealed after its delay.
        assertEquals(View.INVISIBLE, close.getVisibility());

        // The delay runs on the default dispatcher's clock; the reveal then runs on the main thread.
        long end = System.currentTimeMillis() + 10000;
        // Polls for at most 10 s of real time, draining the main looper after each 100 ms sleep;
        // the assertion below fails if the reveal never came.
        while (close.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, close.getVisibility());

        // Clicking close finishes the activity.
        close.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anOwnedPurchaseComesBackAtStartAndOpensTheLockedSizes() throws Exception {
        // Seeds the static owned list with an all_cubes purchase before launch; finally clears it
        // so that later tests start with nothing owned.
        BillingConnection.owned.add(new Purchase("{\"productId\":\"all_cubes\",\"purchaseToken\":\"owned\"}", ""));
        try {
            // Runs the whole app for 10 s so that the start-up purchase query can restore
            // IS_CUBES_UNLOCK from the seeded purchase.
            AppHost host = new AppHost().launch().runFor(Duration.ofSeconds(10));
            assertTrue(AppContainer.get().getPreferences().preferences.getBoolean("IS_CUBES_UNLOCK", false));

            AppSession.clickCount = 0;
            host.current().findViewById(R.id.playCube).performClick();
            host.runFor(Duration.ofMillis(500));
            MyApplication.savedGame = null;
            RecyclerView sizes = host.current().findViewById(R.id.cubeRV);
            // Measured and laid out by hand so that the RecyclerView creates its view holders;
            // without layout, findViewHolderForAdapterPosition has nothing to return.
            sizes.measure(1080, 4000);
            sizes.layout(0, 0, 1080, 4000);
            // Adapter position 3 opens size 5; with the unlock in place, no dialog blocks it and
            // the game screen opens.
            sizes.findViewHolderForAdapterPosition(3).itemView.performClick();
            host.runFor(Duration.ofMillis(500));
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals(GameMoveGLActivity.class, host.current().getClass());
            assertEquals(5, GameMenuActivity.selectedSize);
        } finally {
            BillingConnection.owned.clear();
        }
    }

    @Test
    public void linksOpen() {
        PremiumActivity activity = open();
        View[] links = {activity.getBinding().planButton2, activity.getBinding().planButton3, activity.getBinding().planButton4};
        // Each of planButton2..4 must start an ACTION_VIEW intent for an https address;
        // getNextStartedActivity consumes one intent per click.
        for (View link : links) {
            link.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getDataString().startsWith("https://"));
        }
    }
}
