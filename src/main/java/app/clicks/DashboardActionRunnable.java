/*
 * Performs one dashboard action chosen by an integer code. DashboardClickListener hands it to
 * AdManager.showAd as the callback when an ad interrupts a click. Each branch either requests the
 * camera permission through the fragment's launcher or starts a screen from the fragment's
 * context, and then logs an analytics event. Its codes are numbered differently from the
 * listener's: listener code 0 (manual) maps to 4 here, 2 (scan) to 0, 3 (3x3) to 2, 4 (timer) to
 * 1, and its default (instructions) to 3, while 1 (play) maps to 5, which lands on the default
 * branch.
 */
package app.clicks;

import android.content.Intent;

import app.analytics.AnalyticsLogger;

import com.talrevio.rubik_cube_solver.presentation.activity.CubeViewActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMenuActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.GameMoveGLActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.InstructionsActivity;
import com.talrevio.rubik_cube_solver.presentation.fragments.DashboardFragment;

public final class DashboardActionRunnable implements Runnable {
    public final int action;
    public final DashboardFragment fragment;

    public DashboardActionRunnable(DashboardFragment dashboardFragment, int i) {
        this.action = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        DashboardFragment dashboardFragment = this.fragment;
        switch (i) {
            case 0:
                int requestCode = DashboardFragment.REQUEST_CODE;
                String[] strArr = {"android.permission.CAMERA"};
                // Camera access is requested here rather than a screen being opened; what runs
                // after the user answers is up to the callback the fragment registered for
                // activityLauncher.
                dashboardFragment.activityLauncher.launch(strArr);
                AnalyticsLogger.logExceptionEvent("CLICK_ON_SCAN_CUBE", "");
                break;
            case 1:
                int requestCode2 = DashboardFragment.REQUEST_CODE;
                // requireContext throws IllegalStateException if the fragment is detached at the
                // moment this runnable is run.
                Intent intent = new Intent(dashboardFragment.requireContext(), GameMenuActivity.class);
                intent.putExtra("IS_FROM_CHALLENGE", true);
                dashboardFragment.startActivity(intent);
                AnalyticsLogger.logExceptionEvent("CLICK_ON_TIMER_CHALLENGE", "");
                break;
            case 2:
                int requestCode3 = DashboardFragment.REQUEST_CODE;
                Intent intent2 = new Intent(dashboardFragment.requireContext(), GameMoveGLActivity.class);
                // The cube size goes through the static GameMenuActivity.selectedSize rather than
                // an intent extra, so it is set before the activity is started.
                GameMenuActivity.selectedSize = 3;
                dashboardFragment.startActivity(intent2);
                AnalyticsLogger.logExceptionEvent("CLICK_ON_3x3_CUBE", "");
                break;
            case 3:
                int requestCode4 = DashboardFragment.REQUEST_CODE;
                AnalyticsLogger.logExceptionEvent("CLICK_ON_INSTRUCTIONS", "");
                dashboardFragment.startActivity(new Intent(dashboardFragment.requireContext(), InstructionsActivity.class));
                break;
            case 4:
                int requestCode5 = DashboardFragment.REQUEST_CODE;
                dashboardFragment.startActivity(new Intent(dashboardFragment.requireContext(), CubeViewActivity.class));
                AnalyticsLogger.logExceptionEvent("CLICK_ON_MANUAL", "");
                break;
            default:
                int requestCode6 = DashboardFragment.REQUEST_CODE;
                Intent intent3 = new Intent(dashboardFragment.requireContext(), GameMenuActivity.class);
                intent3.putExtra("IS_FROM_CHALLENGE", false);
                dashboardFragment.startActivity(intent3);
                AnalyticsLogger.logExceptionEvent("CLICK_ON_PLAY_CUBE", "");
                break;
        }
    }
}
