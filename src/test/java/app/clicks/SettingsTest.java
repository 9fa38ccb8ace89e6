/*
 * Opens the settings destination from the dashboard of a launched app and checks what each row
 * starts, by reading the next intent after each click, and that back returns to the dashboard.
 * STORE holds the app's store listing, which the rate, store and share rows are expected to carry.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.start.AppHost;

/** The settings rows and back, from the dashboard's settings entry. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The app's store listing address, matched exactly by the rate and store rows and at the end
     * of the share text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.rubikscube.cubesolver.speedcube";
    private AppHost host;
    private Application app;

    @Before
    public void openSettings() {
        host = new AppHost().launch().runFor(Duration.ofSeconds(10));
        app = RuntimeEnvironment.getApplication();
        host.current().findViewById(R.id.settings).performClick();
        // Idling lets navigation to settings finish before any row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The looper is not run here, because each row's intent is read straight after the click.
     */
    private Intent tap(int id) {
        host.current().findViewById(id).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachRowFiresItsIntent() {
        assertEquals(PremiumActivity.class.getName(), tap(R.id.premium).getComponent().getClassName());
        // Both the premium and support rows lead to the premium screen.
        assertEquals(PremiumActivity.class.getName(), tap(R.id.support).getComponent().getClassName());
        assertEquals("https://policy.example/2024/07/rubiks-cube-solver-privacy-policy.html", tap(R.id.privacy).getDataString());
        assertEquals(STORE, tap(R.id.rate).getDataString());
        // The share row starts a chooser, which wraps the actual send intent in EXTRA_INTENT.
        Intent share = tap(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        assertEquals(STORE, tap(R.id.store).getDataString());
    }

    @Test
    public void backReturnsToTheDashboard() {
        ((FragmentActivity) host.current()).getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the back navigation finish before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment navHost = ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // After back, the nav host's primary navigation fragment is the dashboard again.
        assertTrue(navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DashboardFragment);
    }
}
