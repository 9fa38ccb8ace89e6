/*
 * Launches the app through AppHost and resumes the dashboard until it offers the rating sheet. It
 * then finds the sheet as the first child fragment of the nav host's current destination. It
 * checks both outcomes of the submit button: a two-star rating only dismisses the sheet, while
 * submitting untouched opens the Play Store page, sets the SHOW_RATING_DIALOG preference and logs
 * a DRAWER_RATTING_ITEM event.
 */
package app.solver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rubikscube.cubesolver.speedcube.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.AppContainer;
import app.session.AppSession;
import app.start.AppHost;

/** The rating sheet as the dashboard offers it on the fifth resume. */
@RunWith(RobolectricTestRunner.class)
public class RatingSheetTest {
    private Application app;
    private RatingDialogFragment sheet;

    @Before
    public void openSheet() {
        // Both counters are static, so a count left by an earlier test would change which resume
        // shows the sheet.
        AppSession.premiumPromptCounter = 0;
        AppSession.ratingPromptCounter = 0;
        // Ten seconds of virtual time carry the launch past the splash delays to the dashboard.
        // The launch and four returns then make five resumes.
        AppHost host = new AppHost().launch().runFor(Duration.ofSeconds(10));
        app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 4; i++) {
            host.leaveAndReturn();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears the intents recorded so far, so that getNextStartedActivity later returns only
        // what the submit click started.
        shadowOf(app).clearNextStartedActivities();
        Fragment navHost = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The cast fails if another fragment comes first in that child list.
        sheet = (RatingDialogFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
    }

    private boolean ratingDone() {
        return AppContainer.getInstance().getPreferences().preferences.getBoolean("SHOW_RATING_DIALOG", false);
    }

    @Test
    public void lowRatingOnlyClosesTheSheet() {
        View option = sheet.getBinding().option2Button;
        option.performClick();
        assertTrue(sheet.option2Selected);
        View secondStar = ((android.view.ViewGroup) sheet.getBinding().ratingBar).getChildAt(1);
        // A single ACTION_UP one pixel inside the second star's left edge sets the rating to two.
        float x = secondStar.getLeft() + 1;
        long now = SystemClock.uptimeMillis();
        sheet.getBinding().ratingBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        assertEquals(2, sheet.ratingCount);
        sheet.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(ratingDone());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void highRatingOpensTheStoreAndEndsTheOffers() {
        // Submits with no option or star changed.
        sheet.getBinding().submitButton.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.rubikscube.cubesolver.speedcube",
                shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(ratingDone());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        assertEquals("DRAWER_RATTING_ITEM", events.get(events.size() - 1).name);
    }
}
