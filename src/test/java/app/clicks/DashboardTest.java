/*
 * Drives the dashboard through Robolectric from a real app launch: each test taps an entry, runs
 * the main looper and reads the next started intent, analytics event or shown fragment. Static
 * session counters decide when ads and prompts appear, so they are reset before every launch.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rubikscube.cubesolver.speedcube.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.InstructionsActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.SettingsFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.ads.PrefKey;
import app.di.AppContainer;
import app.session.AppSession;
import app.start.AppHost;

/** The dashboard's entries, from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private AppHost host;
    private Application app;

    @Before
    public void startApp() {
        // These static counters outlive a test in the same JVM, so each test starts them from
        // zero.
        AppSession.clickCount = 0;
        AppSession.premiumPromptCounter = 0;
        AppSession.ratingPromptCounter = 0;
        // Ten seconds of simulated time let startup finish before the dashboard is used.
        host = new AppHost().launch().runFor(Duration.ofSeconds(10));
        app = RuntimeEnvironment.getApplication();
    }

    private Intent tap(int id) {
        // Zeroed on every tap so no tap reaches the third-tap interstitial and each entry opens
        // its screen directly.
        AppSession.clickCount = 0;
        host.current().findViewById(id).performClick();
        // Runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent, so each tap sees only its own.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        assertEquals(CubeViewActivity.class.getName(), tap(R.id.manual).getComponent().getClassName());
        Intent play = tap(R.id.playCube);
        assertEquals(GameMenuActivity.class.getName(), play.getComponent().getClassName());
        // The default of true means the assertion passes only if the extra was really set to
        // false.
        assertFalse(play.getBooleanExtra("IS_FROM_CHALLENGE", true));
        // Cleared first, so reading 3 afterwards proves the 3x3 tap set it.
        GameMenuActivity.selectedSize = 0;
        assertEquals(GameMoveGLActivity.class.getName(), tap(R.id.cube3x3).getComponent().getClassName());
        assertEquals(3, GameMenuActivity.selectedSize);
        Intent timer = tap(R.id.timer_challenge);
        assertEquals(GameMenuActivity.class.getName(), timer.getComponent().getClassName());
        assertTrue(timer.getBooleanExtra("IS_FROM_CHALLENGE", false));
        assertEquals(InstructionsActivity.class.getName(), tap(R.id.instructions).getComponent().getClassName());
        // With camera permission granted, the scan entry opens the scanner instead of asking.
        shadowOf((Activity) host.current()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(ScannerActivity.class.getName(), tap(R.id.scan_cube).getComponent().getClassName());

        // Settings is a navigation destination, not an activity, so it is checked through the nav
        // host.
        host.current().findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment() instanceof SettingsFragment);
    }

    @Test
    public void everyThirdTapShowsTheInterstitialThenOpensTheScreen() {
        // With two taps already counted, this tap is the third, which goes through the
        // interstitial.
        AppSession.clickCount = 2;
        host.current().findViewById(R.id.manual).performClick();
        // Nothing starts until the looper runs: the screen waits for the ad to close.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdManager");
        assertTrue(logs.stream().anyMatch(l -> l.msg.startsWith("onAdDismissedFullScreenContent")));
        assertEquals(CubeViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getEvents();
        // The newest analytics event is the manual entry's click.
        assertEquals("CLICK_ON_MANUAL", events.get(events.size() - 1).name);
    }

    @Test
    public void scanRefusedForGoodOffersTheAppSettings() {
        Activity activity = host.current();
        // Permission is not granted here, so the tap requests it.
        tap(R.id.scan_cube);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Feeding back a denial with no rationale to show leads to the settings dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.openSettings).performClick();
        // Its openSettings button opens the app's details settings and closes the dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backMovesTheTaskBack() {
        FragmentActivity activity = (FragmentActivity) host.current();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back sends the task to the background rather than finishing the activity.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nativeAdTakesTheShimmersPlace() {
        ViewGroup adFrame = host.current().findViewById(R.id.ad_frame);
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        // The ad frame's first child is the loaded native ad view.
        assertTrue(adFrame.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void adsFreeUsersGetNoNativeAd() {
        // The ads-free flag is set before a second launch, so the new dashboard reads it at start.
        AppContainer.getInstance().getPreferences().setFlag(PrefKey.IS_APP_ADS_FREE);
        AppHost again = new AppHost().launch().runFor(Duration.ofSeconds(7));
        again.current().findViewById(R.id.startBtn).performClick();
        again.runFor(Duration.ofSeconds(1));
        // With the flag set, the ad frame is hidden.
        assertEquals(View.GONE, again.current().findViewById(R.id.ad_frame).getVisibility());
    }

    private Fragment shownFragment() {
        // The shown destination is the primary navigation fragment of the nav host's child
        // manager.
        Fragment host = ((FragmentActivity) this.host.current()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNotNull(host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
