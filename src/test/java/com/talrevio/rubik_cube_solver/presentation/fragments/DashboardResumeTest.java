/*
 * Each test launches the app through AppHost, lets ten seconds of its start run, and then counts
 * dashboard resumes by sending the current activity away and back. The prompt counters are static
 * fields of AppSession and outlive a single test, so the setup zeroes them before every launch.
 * Premium offers are read from the application's queue of started activities. Rating sheets are
 * read from the child fragments of the dashboard fragment under the nav host.
 */
package com.talrevio.rubik_cube_solver.presentation.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.PrefKey;
import app.di.AppContainer;
import app.session.AppSession;
import app.solver.ui.RatingDialogFragment;
import app.start.AppHost;

/** The dashboard's resume counters: premium screen and rating sheet on every fifth resume. */
@RunWith(RobolectricTestRunner.class)
public class DashboardResumeTest {
    private AppHost host;
    private Application app;

    @Before
    public void startApp() {
        // Zeroed before the launch, because the launch's own resume already counts as the first of
        // the five.
        AppSession.premiumPromptCounter = 0;
        AppSession.ratingPromptCounter = 0;
        // Ten seconds is past the splash screen's six-second step, so current() is expected to be
        // the dashboard's activity here.
        host = new AppHost().launch().runFor(Duration.ofSeconds(10));
        app = RuntimeEnvironment.getApplication();
        // Drops the starts made during launch, such as the splash opening MainActivity, so later
        // checks see only prompts.
        shadowOf(app).clearNextStartedActivities();
    }

    private Fragment dashboard() {
        // The rating sheet is added to the nav host's primary navigation fragment, so assertions
        // look there rather than at the activity.
        Fragment navHost = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void resumes(int count) {
        for (int i = 0; i < count; i++) {
            host.leaveAndReturn();
        }
        // Idles once after all cycles, so work posted during the resumes has run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fifthResumeOffersPremiumAndTheRatingSheet() {
        // The launch resume plus three returns gives four resumes, which is one short of the
        // prompt.
        resumes(3);
        assertNull(shadowOf(app).getNextStartedActivity());
        // This return is the fifth resume.
        resumes(1);
        Intent premium = shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), premium.getComponent().getClassName());
        assertTrue(dashboard().getChildFragmentManager().getFragments().get(0) instanceof RatingDialogFragment);
    }

    @Test
    public void ratedUsersAndPremiumUsersAreNotAsked() {
        AppContainer.getInstance().getPreferences().setFlag(PrefKey.SHOW_RATING_DIALOG);
        AppContainer.getInstance().getPreferences().setFlag(PrefKey.IS_APP_PREMIUM);
        // With both flags set, nine returns bring the count to ten and pass both the fifth and the
        // tenth resume, yet neither prompt may show.
        resumes(9);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(dashboard().getChildFragmentManager().getFragments().isEmpty());
    }
}
