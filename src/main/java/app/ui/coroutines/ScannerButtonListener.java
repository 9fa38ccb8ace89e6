/*
 * Dispatches taps from several scanner buttons to the ScannerActivity; the index fixed at
 * construction picks the action. Most actions change fields the frame analyzer also reads. The
 * isClearing flag is raised before any reset or face-change coroutine starts, and lowered again
 * only when the current face is reset. Restarting a scan goes through the premium flag and a
 * stored scan counter before the reset coroutine runs and the color picker fragment opens. Work
 * that touches the activity's face state is wrapped so that an exception is logged under tag Scan
 * instead of escaping the click.
 */
package app.ui.coroutines;

import android.util.Log;
import android.view.View;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.ScannerActivity;
import com.rubikscube.cubesolver.speedcube.R;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import app.session.AppSession;
import app.di.AppContainer;
import app.solver.ui.CubeColorFragment;
import app.model.CubeStickers;
import app.ads.PrefKey;
import app.ads.PreferencesStore;
import app.utils.Utils2;

public final class ScannerButtonListener implements View.OnClickListener {
    public final ScannerActivity activity;
    /**
     * Selects the action in onClick: 0 opens premium, 1 restarts the scan, 2 closes the screen, 3
     * clears a face, 4 goes to the previous face, 5 resets the current face, and any other value
     * toggles the torch.
     */
    public final int index;

    public ScannerButtonListener(ScannerActivity scannerActivity, int index) {
        this.index = index;
        this.activity = scannerActivity;
    }

    @Override
    public final void onClick(View view) {
        final ScannerActivity scannerActivity = this.activity;
        switch (index) {
            case 0: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                MyApplication myApplication = MyApplication.instance;
                // Only navigates to the premium screen through the app container; no scanner state
                // changes.
                AppContainer.getInstance().getNavigator().openPremium(scannerActivity);
                return;
            }
            case 1: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(scannerActivity, view, 750L);
                MyApplication myApplication = MyApplication.instance;
                PreferencesStore preferencesStore = AppContainer.getInstance().getPreferences();
                PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
                // Premium users skip the scan limit. isClearing is set before
                // ScannerResetCoroutine starts, so the frame analyzer stops starting solver jobs
                // while the reset runs. The color picker then opens with callback variant 5.
                if (preferencesStore.preferences.getBoolean("IS_APP_PREMIUM", false)) {
                    scannerActivity.isClearing = true;
                    AppSession.launchCoroutine(Utils2.lifecycleScope(scannerActivity), null, new ScannerResetCoroutine(scannerActivity, null), 3);
                    CubeColorFragment cubeColorFragment = new CubeColorFragment();
                    cubeColorFragment.show(scannerActivity.getSupportFragmentManager(), cubeColorFragment.getTag());
                    cubeColorFragment.callback = new ScannerLayoutInflater(scannerActivity, 5);
                    return;
                }
                PreferencesStore limitPreferences = AppContainer.getInstance().getPreferences();
                PrefKey limitPrefKey = PrefKey.IS_APP_PREMIUM;
                // Non-premium path: the remaining scan count is read from SCAN_LIMIT, defaulting
                // to 3 when never stored, and cached on the activity.
                scannerActivity.scanLimit = limitPreferences.preferences.getInt("SCAN_LIMIT", 3);
                // With no scans left, no restart happens. Instead ensurePermissions gets two
                // ScannerLayoutInflater callbacks, variants 1 and 2, and the click ends there.
                if (scannerActivity.scanLimit == 0) {
                    AppSession.ensurePermissions(scannerActivity, scannerActivity, scannerActivity, new ScannerLayoutInflater(scannerActivity, 1), new ScannerLayoutInflater(scannerActivity, 2));
                    return;
                }
                // Scans remain, so the same steps as the premium path run, but with
                // ScannerRestartCoroutine in place of ScannerResetCoroutine.
                scannerActivity.isClearing = true;
                AppSession.launchCoroutine(Utils2.lifecycleScope(scannerActivity), null, new ScannerRestartCoroutine(scannerActivity, null), 3);
                CubeColorFragment cubeColorFragment = new CubeColorFragment();
                cubeColorFragment.show(scannerActivity.getSupportFragmentManager(), cubeColorFragment.getTag());
                cubeColorFragment.callback = new ScannerLayoutInflater(scannerActivity, 5);
                return;
            }
            case 2: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                scannerActivity.finish();
                return;
            }
            case 3: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(scannerActivity, view, 750L);
                try {
                    // An exception from clearFace is caught and only logged, so this tap cannot
                    // take the activity down with it.
                    scannerActivity.clearFace();
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "initViews: ERROR");
                    return;
                }
            }
            case 4: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(scannerActivity, view, 750L);
                try {
                    View clearButton = scannerActivity.getBinding().clearButton;
                    Intrinsics.checkNotNullExpressionValue(clearButton, "clearButton");
                    // Visibility 0 is View.VISIBLE, so this tap re-shows the clear button even
                    // when no face change follows.
                    clearButton.setVisibility(0);
                    // Only faces 2 to 6 can step back. On face 1 or face 7, for example, the tap
                    // just re-shows the clear button. isClearing goes up first so the analyzer
                    // holds off solver jobs until the coroutine is done.
                    if (2 <= ScannerActivity.currentFace && ScannerActivity.currentFace < 7) {
                        scannerActivity.isClearing = true;
                        AppSession.launchCoroutine(Utils2.lifecycleScope(scannerActivity), null, (scope, cont) -> ScannerPreviousFace.scannerPreviousFace(scannerActivity, (Continuation) cont), 3);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "initViews: ERROR");
                    return;
                }
            }
            case 5: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Intrinsics.checkNotNull(view);
                AppSession.lockViewFor(scannerActivity, view, 750L);
                try {
                    // Face numbers are 1-based, so face 3 writes index 2. The face gets nine zero
                    // stickers and the colors are reloaded. Lowering isClearing lets the analyzer
                    // start solver jobs again.
                    ScannerActivity.faceStates.set(ScannerActivity.currentFace - 1, new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
                    scannerActivity.initColors();
                    scannerActivity.isClearing = false;
                    scannerActivity.faceDoneFlags.set(ScannerActivity.currentFace - 1, Boolean.FALSE);
                    // Buttons are refreshed only after the done flag for this face is cleared; the
                    // tapped view is then hidden.
                    scannerActivity.handleButtonStates();
                    AppSession.hide(view);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "initViews: ERROR");
                    return;
                }
            }
            default: {
                int currentColor = ScannerActivity.currentColor;
                Intrinsics.checkNotNullParameter(scannerActivity, "this$0");
                Camera cameraBinding = scannerActivity.viewBinding;
                // Fails with a null-pointer exception while viewBinding, the bound CameraX camera,
                // is still null.
                Intrinsics.checkNotNull(cameraBinding);
                boolean isSolving = scannerActivity.isSolving;
                CameraControl cameraHolder = cameraBinding.getCameraControl();
                // Here isSolving holds the torch state: true means the torch is on, so the tap
                // turns it off and shows the flash-off icon; false does the reverse. Icon, flag
                // and torch change together so they stay in step.
                if (isSolving) {
                    scannerActivity.getBinding().flashButton.setImageResource(R.drawable.baseline_flash_off_24);
                    scannerActivity.isSolving = false;
                    cameraHolder.enableTorch(false);
                    return;
                } else {
                    scannerActivity.getBinding().flashButton.setImageResource(R.drawable.baseline_flash_on_24);
                    scannerActivity.isSolving = true;
                    cameraHolder.enableTorch(true);
                    return;
                }
            }
        }
    }
}
