/*
 * Handles taps on the dashboard buttons, one listener instance per button, with the action code
 * choosing the button. Every button except settings bumps the global AppSession.clickCount, which
 * all buttons share. On each multiple of three it routes the action through AdManager.showAd with
 * a DashboardActionRunnable that carries the same destination under that class's numbering;
 * otherwise it starts the destination directly. Settings instead navigates within the navigation
 * graph and never counts toward the ad cadence.
 */
package app.clicks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;

import app.analytics.AnalyticsLogger;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.InstructionsActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;
import com.rubikscube.cubesolver.speedcube.R;

import app.session.AppSession;

import app.di.AppContainer;

import app.utils.Utils2;

import androidx.navigation.NavDestination;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the button: 0 manual, 1 play, 2 scan, 3 3x3 cube, 4 timer challenge, 5 settings, and
     * any other value instructions.
     */
    public final int action;
    /**
     * Supplies the context, the activity for ads, the permission launcher and the nav controller;
     * requireContext and requireActivity throw if it is detached.
     */
    public final DashboardFragment fragment;

    public DashboardClickListener(DashboardFragment dashboardFragment, int i) {
        this.action = i;
        this.fragment = dashboardFragment;
    }

    // Every third click shows an ad first and runs the action once it is done.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        DashboardFragment dashboardFragment = this.fragment;
        switch (i) {
            case 0:
                int requestCode = DashboardFragment.REQUEST_CODE;
                // The counter is written back before the test, so taps on different buttons share
                // one cadence: tapping manual, play, then scan gives counts 1, 2 and 3, and the
                // scan tap is the one that shows the ad.
                int clicks = AppSession.clickCount + 1;
                AppSession.clickCount = clicks;
                if (clicks % 3 != 0) {
                    dashboardFragment.startActivity(new Intent(dashboardFragment.requireContext(), CubeViewActivity.class));
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_MANUAL", "");
                    break;
                } else {
                    MyApplication myApplication = MyApplication.instance;
                    AdManager adManager = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity = dashboardFragment.requireActivity();
                    // Code 4 in DashboardActionRunnable is the manual screen, so the same
                    // destination and analytics event follow the ad; no event is logged on this
                    // path until that runnable runs.
                    AdManager.showAd(adManager, activity, new DashboardActionRunnable(dashboardFragment, 4));
                    break;
                }
            case 1:
                int requestCode2 = DashboardFragment.REQUEST_CODE;
                int clicks2 = AppSession.clickCount + 1;
                AppSession.clickCount = clicks2;
                if (clicks2 % 3 != 0) {
                    Intent intent = new Intent(dashboardFragment.requireContext(), GameMenuActivity.class);
                    intent.putExtra("IS_FROM_CHALLENGE", false);
                    dashboardFragment.startActivity(intent);
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_PLAY_CUBE", "");
                    break;
                } else {
                    MyApplication myApplication2 = MyApplication.instance;
                    AdManager adManager2 = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity2 = dashboardFragment.requireActivity();
                    // Code 5 falls to the runnable's default branch, which opens the game menu
                    // with IS_FROM_CHALLENGE false, matching the direct path above.
                    AdManager.showAd(adManager2, activity2, new DashboardActionRunnable(dashboardFragment, 5));
                    break;
                }
            case 2:
                int requestCode3 = DashboardFragment.REQUEST_CODE;
                int clicks3 = AppSession.clickCount + 1;
                AppSession.clickCount = clicks3;
                if (clicks3 % 3 != 0) {
                    String[] strArr = {"android.permission.CAMERA"};
                    // Scanning starts with a camera permission request through the fragment's
                    // launcher, not with an activity launch.
                    dashboardFragment.activityLauncher.launch(strArr);
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_SCAN_CUBE", "");
                    break;
                } else {
                    MyApplication myApplication3 = MyApplication.instance;
                    AdManager adManager3 = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity3 = dashboardFragment.requireActivity();
                    AdManager.showAd(adManager3, activity3, new DashboardActionRunnable(dashboardFragment, 0));
                    break;
                }
            case 3:
                int requestCode4 = DashboardFragment.REQUEST_CODE;
                int clicks4 = AppSession.clickCount + 1;
                AppSession.clickCount = clicks4;
                if (clicks4 % 3 != 0) {
                    Intent intent2 = new Intent(dashboardFragment.requireContext(), GameMoveGLActivity.class);
                    // The 3x3 size is handed over through the static selectedSize, so it has to be
                    // set before startActivity.
                    GameMenuActivity.selectedSize = 3;
                    dashboardFragment.startActivity(intent2);
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_3x3_CUBE", "");
                    break;
                } else {
                    MyApplication myApplication4 = MyApplication.instance;
                    AdManager adManager4 = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity4 = dashboardFragment.requireActivity();
                    AdManager.showAd(adManager4, activity4, new DashboardActionRunnable(dashboardFragment, 2));
                    break;
                }
            case 4:
                int requestCode5 = DashboardFragment.REQUEST_CODE;
                int clicks5 = AppSession.clickCount + 1;
                AppSession.clickCount = clicks5;
                if (clicks5 % 3 != 0) {
                    Intent intent3 = new Intent(dashboardFragment.requireContext(), GameMenuActivity.class);
                    intent3.putExtra("IS_FROM_CHALLENGE", true);
                    dashboardFragment.startActivity(intent3);
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_TIMER_CHALLENGE", "");
                    break;
                } else {
                    MyApplication myApplication5 = MyApplication.instance;
                    AdManager adManager5 = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity5 = dashboardFragment.requireActivity();
                    // Code 1 in the runnable is the timer challenge, opened with IS_FROM_CHALLENGE
                    // true like the direct path.
                    AdManager.showAd(adManager5, activity5, new DashboardActionRunnable(dashboardFragment, 1));
                    break;
                }
            case 5:
                int requestCode6 = DashboardFragment.REQUEST_CODE;
                try {
                    // Navigation only proceeds when the current destination is the dashboard
                    // itself. With a null destination or any other screen, for example after a
                    // quick second tap has already moved to settings, nothing is navigated, so
                    // navigate is never asked for an action the current destination lacks.
                    NavDestination destination = Utils2.findNavController(dashboardFragment).getCurrentDestination();
                    if (destination == null || destination.getId() != R.id.dashboardFragment) {
                        Log.d("TAG", "navigateSafe: ");
                    } else {
                        Utils2.findNavController(dashboardFragment).navigate(R.id.action_dashboardFragment_to_settingsFragment);
                    }
                } catch (Exception e) {
                    // Any navigation failure is logged and swallowed so the tap cannot crash; the
                    // settings event below is logged either way.
                    Log.d("SAFE_NAV_ERROR", "safeNavigateError:" + e.getLocalizedMessage() + " ");
                }
                AnalyticsLogger.logExceptionEvent("CLICK_ON_SETTINGS", "");
                break;
            default:
                int requestCode7 = DashboardFragment.REQUEST_CODE;
                int clicks6 = AppSession.clickCount + 1;
                AppSession.clickCount = clicks6;
                if (clicks6 % 3 != 0) {
                    AnalyticsLogger.logExceptionEvent("CLICK_ON_INSTRUCTIONS", "");
                    dashboardFragment.startActivity(new Intent(dashboardFragment.requireContext(), InstructionsActivity.class));
                    break;
                } else {
                    MyApplication myApplication6 = MyApplication.instance;
                    AdManager adManager6 = AppContainer.getInstance().getAdManager();
                    FragmentActivity activity6 = dashboardFragment.requireActivity();
                    // Code 3 in the runnable is the instructions screen, the same destination as
                    // the direct path.
                    AdManager.showAd(adManager6, activity6, new DashboardActionRunnable(dashboardFragment, 3));
                    break;
                }
        }
    }
}
