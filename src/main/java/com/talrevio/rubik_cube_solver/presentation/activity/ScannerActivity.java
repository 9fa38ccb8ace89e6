/*
 * Runs the cube-scanning screen. It connects the camera provider, a k-nearest-neighbour colour
 * classifier trained from default face samples, and a WebView that draws a 3D cube whose stickers
 * are recoloured by evaluated JavaScript. The face being edited, the selected colour and every
 * face's stickers live in static fields: setChildColor writes one sticker and then calls
 * setWebCubeFace to paint the matching sticker in the page. Button handling, face navigation and
 * most longer work run as coroutines launched on the activity's lifecycle scope. moveOnNextScreen
 * hands the six scramble strings and face colours to the solver, then shows an alert or opens the
 * moves screen, and the constructor and onDestroy reset the static state so each new instance
 * starts on face 1.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.rubikscube.cubesolver.speedcube.R;

import app.ads.PrefKey;
import app.ads.PreferencesStore;
import app.ads2.AppLogger;
import app.ads2.TaskDispatcher;
import app.colors.CubeDefaults;
import app.cube.CubeIndexTables;
import app.cube.CubeJsInterface;
import app.databinding.ScannerBinding;
import app.di.AppContainer;
import app.model.CubeStickers;
import app.session.AppSession;
import app.ui.coroutines.CameraAnimationCoroutine;
import app.ui.coroutines.CubeCountProperty;
import app.ui.coroutines.FaceCountUpdater;
import app.ui.coroutines.GenerateColorOutput;
import app.ui.coroutines.ScannerButtonListener;
import app.ui.coroutines.ScannerCameraAnimation;
import app.ui.coroutines.ScannerCameraIntroAnimation;
import app.ui.coroutines.ScannerCameraSequence;
import app.ui.coroutines.ScannerCameraStartAnimation;
import app.ui.coroutines.ScannerFaceUpdate;
import app.ui.coroutines.ScannerFaceLoader;
import app.ui.coroutines.ScannerInitTask;
import app.ui.coroutines.ScannerLaunchCoroutine;
import app.ui.coroutines.ScannerLayoutInflater;
import app.ui.coroutines.ScannerNextCamera;
import app.ui.coroutines.WebViewDelayedLoad;
import app.utils.Utils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.ml.KNearest;
import org.opencv.ml.Ml;

public class ScannerActivity extends AppCompatActivity {
    /**
     * Request code passed to requestPermissions in onCreate and compared in
     * onRequestPermissionsResult; results carrying any other code are ignored there.
     */
    public final int permissionRequestCode = 10;
    /**
     * Every entry must be granted before initOpenCv runs, both in onCreate and after the
     * permission dialog.
     */
    public final String[] permissions = new String[]{"android.permission.CAMERA"};
    /**
     * Free scans left, read from SCAN_LIMIT in onCreate only for non-premium users;
     * moveOnNextScreen stores this value minus one after a successful solve.
     */
    public int scanLimit;
    /**
     * Single-thread executor, shut down in onDestroy.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Camera viewBinding;
    /**
     * 3-by-3 grid of ints, all zero at construction.
     */
    public final int[][] cubeIndices = new int[][]{new int[]{0, 0, 0}, new int[]{0, 0, 0}, new int[]{0, 0, 0}};
    /**
     * 3-by-3 grid of OpenCV matrices; every cell is null after construction.
     */
    public final Mat[][] cubeMats;
    public final int maxImageSize = 1200;
    public WebView webView;
    /**
     * Six nine-character strings, one per face; "n" is the letter colorLetter returns for an
     * unknown colour code. The array goes to Utils2.solve and into the "configurazione" extra.
     */
    public String[] scramble;
    /**
     * One character per face, passed to the solver and into the "colori_facce" extra alongside
     * scramble.
     */
    public final char[] faceColors;
    /**
     * Holds the ScannerBinding, inflated by ScannerLayoutInflater mode 0 the first time getBinding
     * is called.
     */
    public final Lazy bindingLazy;
    public ImageAnalysis imageAnalysis;
    /**
     * Classifier trained at the end of onCreate, and only when both this field and openCvMat are
     * already non-null at that point.
     */
    public KNearest knnModel;
    /**
     * Training samples: onCreate writes CubeDefaults.faceDefaults into rows 0 to 5, one row per
     * face.
     */
    public Mat openCvMat;
    public boolean isSolving;
    public boolean isClearing;
    public ImageView imageView;
    /**
     * Six Booleans, index currentFace - 1; handleButtonStates shows the Next button only when the
     * current face's entry is true.
     */
    public final ArrayList faceDoneFlags;
    /** The live colour counts, codes 1 to 6 in order (red, white, green, orange, yellow, blue). */
    public int nextCount;
    /**
     * rotationX, rotationY, rotationZ, flipCount and turnCount are all set back to zero by
     * initColors.
     */
    public int rotationX;
    public int rotationY;
    public int rotationZ;
    public int flipCount;
    public int turnCount;
    public LinearLayout scanButton;
    /**
     * Colour code that setChildColor writes into stickers; setWebCubeFace also uses it directly as
     * an index into colorHexes, so it must stay within 0 to 6.
     */
    public static int currentColor = 1;
    /**
     * Face being edited, 1 to 6; every list lookup uses currentFace - 1, so 1 reads the first
     * entry and 6 the last.
     */
    public static int currentFace = 1;
    /**
     * One CubeStickers per face; fields a through i hold the nine sticker colour codes of that
     * face.
     */
    public static ArrayList faceStates = new ArrayList();
    /**
     * Seven hex strings: index 0, then one per colour code 1 to 6, so a code can be used as the
     * index without subtracting one.
     */
    public static final ArrayList colorHexes = new ArrayList();
    /**
     * Cleared in onDestroy together with the other static lists.
     */
    public static final ArrayList unusedList = new ArrayList();
    /** The newest instance: the one whose scan the static state holds. */
    private static ScannerActivity current;

    public ScannerActivity() {
        // A new scan starts from empty lists and face 1, even while an older instance is not yet
        // destroyed.
        current = this;
        currentFace = 1;
        currentColor = 1;
        faceStates.clear();
        colorHexes.clear();
        // Every matrix slot starts empty; nothing is allocated for it here.
        this.cubeMats = new Mat[][]{new Mat[]{null, null, null}, new Mat[]{null, null, null}, new Mat[]{null, null, null}};
        // All 54 stickers start as "n", so an unscanned face gives the solver six 'n' characters
        // per row of three.
        this.scramble = new String[]{"nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"};
        this.faceColors = new char[6];
        this.bindingLazy = LazyKt.lazy(new ScannerLayoutInflater(this, 0));
        this.faceDoneFlags = new ArrayList();
        // Clearing first matters: the lists are static, so without the clear above a second
        // instance would append behind the previous scan's entries, and faceStates.get(currentFace
        // - 1) would still read the old stickers.
        colorHexes.add("#888888");
        colorHexes.add("#D94335");
        colorHexes.add("#F4F4F4");
        colorHexes.add("#029C56");
        colorHexes.add("#E66F00");
        colorHexes.add("#F3B30A");
        colorHexes.add("#3B81F5");
        // Six faces with every sticker at 0, a code colorLetter turns into "n".
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
        // Every face starts not done, so on face 1 handleButtonStates hides Next.
        this.faceDoneFlags.add(false);
        this.faceDoneFlags.add(false);
        this.faceDoneFlags.add(false);
        this.faceDoneFlags.add(false);
        this.faceDoneFlags.add(false);
        this.faceDoneFlags.add(false);
    }

    // Maps a color index to the letter used in the cube configuration
    public static final String colorLetter(ScannerActivity activity, int color) {
        String letter;
        switch (color) {
            case 1:
                letter = "R";
                break;
            case 2:
                letter = "W";
                break;
            case 3:
                letter = "G";
                break;
            case 4:
                letter = "O";
                break;
            case 5:
                letter = "Y";
                break;
            case 6:
                letter = "B";
                break;
            // Any code outside 1 to 6, including 0 for an unset sticker, becomes "n"; for example,
            // colour 4 gives "O" and colour 0 gives "n".
            default:
                letter = "n";
                break;
        }
        return letter;
    }

    /**
     * Builds a copy of the scramble strings and solves it together with faceColors. An empty
     * result means the cube is already solved; a result containing "Error" is turned into a
     * message from its last character; any other result opens ShowMovesActivity with the scramble
     * and colours, spends one free scan and finishes this screen. Exceptions are only logged, so
     * the user then sees no dialog.
     */
    public static final void moveOnNextScreen(ScannerActivity activity) {
        char[] faceColors = activity.faceColors;
        try {
            int length = activity.scramble.length;
            String[] configuration = new String[length];
            // The solver gets its own array, so any reassignment it makes to that array cannot
            // reach activity.scramble, which is later put into the intent.
            for (int i = 0; i < length; i++) {
                configuration[i] = activity.scramble[i];
            }
            String p = Utils2.solve(configuration, faceColors);
            Log.d("faccia", p);
            // Keys are the characters '1' to '8', matched against the final character of the
            // solver output.
            Map solverErrorMap_Map = MapsKt.mapOf(new Pair(Character.valueOf('1'), "There are not exactly nine squares of each color!"), new Pair(Character.valueOf('2'), "Not all 12 edges exist exactly once!"), new Pair(Character.valueOf('3'), "Flip error: One edge has to be flipped!"), new Pair(Character.valueOf('4'), "Not all 8 corners exist exactly once!"), new Pair(Character.valueOf('5'), "Twist error: One corner has to be twisted!"), new Pair(Character.valueOf('6'), "Parity error: Two corners or two edges have to be exchanged!"), new Pair(Character.valueOf('7'), "No solution exists for the given maximum move number!"), new Pair(Character.valueOf('8'), "Timeout, no solution found within given maximum time!"));
            if (p.length() == 0) {
                AppSession.showAlertDialog(activity, "Cube already solved! Scramble the cube and Scan again.", new ScannerLayoutInflater(activity, 3));
            } else if (StringsKt.contains(p, "Error", false)) {
                // The last character of the solver's error output is the error code
                String errorMessage = (String) solverErrorMap_Map.get(Character.valueOf(StringsKt.last(p)));
                AppSession.showAlertDialog(activity, (errorMessage == null ? "Unknown error" : errorMessage) + "\nScan again to continue.", new ScannerLayoutInflater(activity, 4));
            } else {
                Intent intent = new Intent(activity, ShowMovesActivity.class);
                intent.putExtra("configurazione", activity.scramble);
                intent.putExtra("colori_facce", faceColors);
                MyApplication application = MyApplication.instance;
                // The count is written before the next screen starts: with 3 scans left, 2 is
                // stored.
                AppContainer.getInstance().getPreferences().setInt(PrefKey.SCAN_LIMIT, activity.scanLimit - 1);
                activity.startActivity(intent);
                // Finishing runs onDestroy, which resets the static scan state while this instance
                // is still the newest one.
                activity.finish();
            }
        } catch (Exception e) {
            // Only logged: no alert appears and the activity stays open.
            AppLogger.log("moveOnNextScreen: ", e.getLocalizedMessage(), "Scan");
        }
    }

    /**
     * Writes currentColor into one sticker of the current face, with positions 1 to 9 mapped to
     * fields a to i, then repaints that same position through setWebCubeFace. For example, on face
     * 2 with colour 5, position 3 sets faceStates[1].c to 5 and paints sticker c of face 2 with
     * colorHexes[5]. Positions outside 1 to 9 change nothing. An exception, such as a currentFace
     * outside 1 to 6, is logged and neither the model nor the web cube changes.
     */
    public static final void setChildColor(ScannerActivity activity, int position) {
        switch (position) {
            case 1:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).a = currentColor;
                    activity.setWebCubeFace(1);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 2:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).b = currentColor;
                    activity.setWebCubeFace(2);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 3:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).c = currentColor;
                    activity.setWebCubeFace(3);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 4:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).d = currentColor;
                    activity.setWebCubeFace(4);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 5:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).e = currentColor;
                    activity.setWebCubeFace(5);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 6:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).f = currentColor;
                    activity.setWebCubeFace(6);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 7:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).g = currentColor;
                    activity.setWebCubeFace(7);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 8:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).h = currentColor;
                    activity.setWebCubeFace(8);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            case 9:
                try {
                    ((CubeStickers) faceStates.get(currentFace - 1)).i = currentColor;
                    activity.setWebCubeFace(9);
                    return;
                } catch (Exception e) {
                    AppLogger.log("setChildColor: ", e.getLocalizedMessage(), "Scan");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Runs ScannerFaceLoader as a coroutine on the scope Utils2.lifecycleScope returns for the
     * activity.
     */
    public static final void startSolverJob(ScannerActivity activity) {
        AppSession.launch(Utils2.lifecycleScope(activity), null, new ScannerFaceLoader(activity, null), 3);
    }

    /**
     * The first call inflates the layout; onCreate calls this before setContentView so that every
     * view reference points into the displayed hierarchy.
     */
    public final ScannerBinding getBinding() {
        return (ScannerBinding) this.bindingLazy.getValue();
    }

    /**
     * Sets button visibility for the current face. Previous is hidden only on face 1. Next is
     * shown only when the face's done flag is true. disableNext is shown on faces 1 to 5, and on
     * face 6 until that face is done; on a finished face 6 it is hidden and the label reads
     * "Done". For example, face 6 with its flag true shows Next, hides disableNext and shows
     * "Done".
     */
    public final void handleButtonStates() {
        try {
            if (currentFace == 1) {
                LinearLayout previousButton = getBinding().previousButton;
                AppSession.hide(previousButton);
            } else {
                LinearLayout previousButton2 = getBinding().previousButton;
                AppSession.show(previousButton2);
            }
        } catch (Exception e) {
            Log.d("Scan", "handleButtonStates: ERROR");
            // Returning here skips the Next-button update, so after a failure in the Previous step
            // the Next button keeps its old state.
            return;
        }
        try {
            if (!((Boolean) this.faceDoneFlags.get(currentFace - 1)).booleanValue()) {
                LinearLayout nextButton = getBinding().nextButton;
                AppSession.hide(nextButton);
            } else {
                LinearLayout nextButton2 = getBinding().nextButton;
                AppSession.show(nextButton2);
            }
            int face = currentFace;
            if (face == 6) {
                if (!((Boolean) this.faceDoneFlags.get(face - 1)).booleanValue()) {
                    LinearLayout disableNext = getBinding().disableNext;
                    AppSession.show(disableNext);
                } else {
                    LinearLayout disableNext2 = getBinding().disableNext;
                    AppSession.hide(disableNext2);
                    getBinding().nextButtonText.setText("Done");
                }
            } else {
                LinearLayout disableNext3 = getBinding().disableNext;
                AppSession.show(disableNext3);
                // Restores the label, because face 6 may have changed it to "Done" before the user
                // went back.
                getBinding().nextButtonText.setText("Next");
            }
        } catch (Exception e2) {
            Log.d("Scan", "handleButtonStates: ERROR");
        }
    }

    /**
     * Marks a clear as running and hides the clear button, then launches ScannerFaceUpdate for
     * faces 1 to 5 or GenerateColorOutput for face 6. If currentFace is outside 1 to 6, nothing is
     * launched, but isClearing stays true and the button stays hidden.
     */
    public final void clearFace() {
        this.isClearing = true;
        LinearLayout clearButton = getBinding().clearButton;
        AppSession.hide(clearButton);

        int face = currentFace;
        if (1 <= face && face < 6) {
            AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerFaceUpdate.scannerFaceUpdate(this, (Continuation) cont), 3);
        } else if (face == 6) {
            AppSession.launch(Utils2.lifecycleScope(this), null, new GenerateColorOutput(this, null), 3);
        }
    }

    /**
     * "NEXT" chooses by currentFace: 1 to 4 run ScannerCameraAnimation, 5 runs
     * ScannerCameraIntroAnimation and 6 runs ScannerCameraSequence. Any other argument chooses by
     * currentFace + 1: faces 1 to 3 run ScannerNextCamera, face 4 runs ScannerCameraStartAnimation
     * and face 5 runs CameraAnimationCoroutine, while face 6 runs nothing. For example, "PREV" on
     * face 4 computes 5 and starts ScannerCameraStartAnimation.
     */
    public final void rotateCube(String directionX) {
        try {
            if (Intrinsics.areEqual(directionX, "NEXT")) {
                int face = currentFace;
                if (1 <= face && face < 5) {
                    WebView webView2 = this.webView;
                    // A null webView makes this throw; the catch below logs it and no animation
                    // starts.
                    Intrinsics.checkNotNull(webView2);
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerCameraAnimation.scannerCameraAnimation(webView2, this, (Continuation) cont), 3);
                } else if (face == 5) {
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerCameraIntroAnimation.scannerCameraIntroAnimation(this, (Continuation) cont), 3);
                } else if (face == 6) {
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerCameraSequence.scannerCameraSequence(this, (Continuation) cont), 3);
                }
            } else {
                // The target is one past the current face: from face 3 this is 4, which lands in
                // the ScannerNextCamera range.
                int face = currentFace + 1;
                if (2 <= face && face < 5) {
                    WebView webView2 = this.webView;
                    Intrinsics.checkNotNull(webView2);
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerNextCamera.scannerNextCamera(webView2, this, (Continuation) cont), 3);
                } else if (face == 5) {
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> ScannerCameraStartAnimation.scannerCameraStartAnimation(this, (Continuation) cont), 3);
                } else if (face == 6) {
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> CameraAnimationCoroutine.cameraAnimation(this, (Continuation) cont), 3);
                }
            }
        } catch (Exception e) {
            AppLogger.log("rotateCube: ", e.getLocalizedMessage(), "Scan");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later getBinding call returns this same inflated binding.
        setContentView(getBinding().rootView);
        // Launched before the view fields below are assigned, so the task must not rely on them
        // having been set when it starts.
        AppSession.launch(Utils2.lifecycleScope(this), null, new ScannerInitTask(this, null), 3);
        // These lookups rely on setContentView above having installed the layout.
        imageView = (ImageView) findViewById(R.id.image_view);
        scanButton = (LinearLayout) findViewById(R.id.scan_button);
        webView = (WebView) findViewById(R.id.cube_view);
        AppSession.setSystemBarColor(this, this, R.color.black);

        MyApplication application = MyApplication.instance;
        PreferencesStore d10 = AppContainer.getInstance().getPreferences();
        PrefKey prefKey = PrefKey.IS_APP_PREMIUM;
        // Premium users never load scanLimit, so it keeps its default of 0 and the upgrade area is
        // hidden.
        if (d10.preferences.getBoolean("IS_APP_PREMIUM", false)) {
            ConstraintLayout upgradeLayout = getBinding().upgradeLayout;
            AppSession.hide(upgradeLayout);
        } else {
            PreferencesStore d11 = AppContainer.getInstance().getPreferences();
            PrefKey prefKey2 = PrefKey.IS_APP_PREMIUM;
            // A user with no stored value starts with 3 free scans.
            scanLimit = d11.preferences.getInt("SCAN_LIMIT", 3);
            // Both branches set the same text, the count followed by the free_attempts_left
            // string; with 2 scans left the text begins with "2".
            if (scanLimit > 1) {
                getBinding().freeAttemptsText.setText(scanLimit + getString(R.string.free_attempts_left));
            } else {
                TextView tvAttempt = getBinding().freeAttemptsText;
                StringBuilder MyAppContext = new StringBuilder();
                MyAppContext.append(scanLimit);
                MyAppContext.append(getString(R.string.free_attempts_left));
                tvAttempt.setText(MyAppContext.toString());
            }
        }

        // The integer selects the behaviour of each ScannerButtonListener; this screen uses modes
        // 0 to 6, one per button.
        getBinding().upgradeButton.setOnClickListener(new ScannerButtonListener(this, 0));
        AppSession.launch(Utils2.lifecycleScope(this), null, new ScannerLaunchCoroutine(this, null), 3);

        try {
            WebView webView2 = this.webView;
            if (webView2 != null) {
                WebSettings settings = webView2.getSettings();
                // JavaScript must be on, because setWebCubeFace drives the cube page through
                // evaluateJavascript.
                settings.setJavaScriptEnabled(true);
                WebView webView3 = this.webView;
                if (webView3 != null) {
                    webView3.setWebViewClient(new WebViewClient());
                    webView3.setWebChromeClient(new WebChromeClient());
                    // Page and bridge are open to a debugging host only in a debuggable build.
                    if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        WebView.setWebContentsDebuggingEnabled(true);
                    }
                    // Exposes a CubeJsInterface instance to the page's scripts under the name
                    // AndroidInterface.
                    webView3.addJavascriptInterface(new CubeJsInterface(), "AndroidInterface");
                    // The page loads only after the interface is added; Android makes an injected
                    // object visible to scripts only from the next page load on.
                    AppSession.launch(Utils2.lifecycleScope(this), null, (scope, cont) -> WebViewDelayedLoad.webViewDelayedLoad(webView3, (Continuation) cont), 3);
                }
            }
        } catch (Exception e) {
            // Any failure while setting up the WebView is logged under the "Scan" tag, and
            // onCreate carries on with the listeners.
            Object[] objArr = new Object[1];
            AppLogger.tag("Scan");
            objArr[0] = e.getLocalizedMessage();
            AppLogger.log(objArr);
        }

        // Set up scan button click listener
        View scanBtn = scanButton;
        if (scanBtn != null) {
            scanBtn.setOnClickListener(new ScannerButtonListener(this, 1));
        }

        getBinding().backButton.setOnClickListener(new ScannerButtonListener(this, 2));
        // Next Button Click Listener
        getBinding().nextButton.setOnClickListener(new ScannerButtonListener(this, 3));
        // Previous Button Click Listener
        getBinding().previousButton.setOnClickListener(new ScannerButtonListener(this, 4));
        // Clear Button Click Listener
        getBinding().clearButton.setOnClickListener(new ScannerButtonListener(this, 5));
        getBinding().flashButton.setOnClickListener(new ScannerButtonListener(this, 6));

        // Checks each permission in turn: the first one not granted (a result other than 0,
        // PERMISSION_GRANTED) requests the whole list and stops; if every one is granted,
        // initOpenCv runs at once.
        String[] c = this.permissions;
        int permissionsSize = c.length;
        int i = 0;

        while (true) {
            if (i >= permissionsSize) {
                initOpenCv();
                break;
            }

            String permission = c[i];
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                ActivityCompat.requestPermissions(this, c, this.permissionRequestCode);
                break;
            }

            ++i;
        }


        // Writes one default sample row per face into openCvMat; when the matrix is null, every
        // row is skipped.
        for (int i3 = 0; i3 < 6; i3++) {
            Mat mat2 = this.openCvMat;
            if (mat2 != null) {
                double[] dArr = CubeDefaults.faceDefaults[i3];
                mat2.put(i3, 0, Arrays.copyOf(dArr, dArr.length));
            }
        }
        // Labels come from CubeDefaults.faceIndices as an n-by-1 column of 32-bit ints; ROW_SAMPLE
        // makes row i of openCvMat the sample for label i. For example, six indices give a 6-by-1
        // label matrix matching sample rows 0 to 5.
        KNearest kNearest = this.knnModel;
        if (kNearest != null) {
            Mat mat3 = this.openCvMat;
            ArrayList list = CubeDefaults.faceIndices;
            int size = list != null ? list.size() : 0;
            // A null or empty index list produces an empty label matrix, and that empty matrix is
            // what gets passed to train.
            Mat mat4 = size > 0 ? new Mat(size, 1, CvType.CV_32SC1) : new Mat();
            if (size > 0) {
                int[] iArr = new int[size];
                for (int i4 = 0; i4 < size; i4++) {
                    Object obj = list.get(i4);
                    iArr[i4] = ((Integer) obj).intValue();
                }
                mat4.put(0, 0, iArr);
            }
            kNearest.train(mat3, Ml.ROW_SAMPLE, mat4);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the executor from accepting new tasks.
        this.executor.shutdown();
        // Static scan state is put back to its starting values here, because it would otherwise
        // carry over into the next ScannerActivity in the same process.
        // Once a newer instance holds it, an older one leaves it alone.
        if (current == this) {
            // The static lists are left empty here; the next constructor refills them before any
            // lookup.
            current = null;
            currentFace = 1;
            faceStates.clear();
            colorHexes.clear();
            unusedList.clear();
            currentColor = 1;
        }

    }

    /**
     * Ignores grantResults and checks the current permission state again: if any listed permission
     * is still missing, the activity finishes; once every permission is granted, initOpenCv runs.
     * Results with a different request code do nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            String[] permissions2 = this.permissions;
            int length = permissions2.length;

            for (int i = 0; i < length; ++i) {
                String permission = permissions2[i];
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    this.finish();
                    return;
                }
            }

            this.initOpenCv();
        }

    }

    /**
     * The argument picks the sticker position 1 to 9, mapped to fields a to i, just as in
     * setChildColor. It builds a call such as
     * cube.changeMaterialAtIndex2(stickerIndex,faceId,'#029C56'), where the index comes from
     * CubeIndexTables.stickerIndices and the face ID from faceIds, both for currentFace - 1, and
     * the colour is colorHexes.get(currentColor); that example colour is for currentColor 3. The
     * script runs asynchronously and its result is discarded, because the callback is null. Errors
     * are logged, and positions outside 1 to 9 do nothing.
     */
    public final void setWebCubeFace(int color) {
        switch (color) {
            case 1:
                try {
                    WebView webView2 = this.webView;
                    Intrinsics.checkNotNull(webView2);
                    webView2.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).a + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 2:
                try {
                    WebView webView3 = this.webView;
                    Intrinsics.checkNotNull(webView3);
                    webView3.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).b + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 3:
                try {
                    WebView webView4 = this.webView;
                    Intrinsics.checkNotNull(webView4);
                    webView4.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).c + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 4:
                try {
                    WebView webView5 = this.webView;
                    Intrinsics.checkNotNull(webView5);
                    webView5.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).d + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 5:
                try {
                    WebView webView6 = this.webView;
                    Intrinsics.checkNotNull(webView6);
                    webView6.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).e + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 6:
                try {
                    WebView webView7 = this.webView;
                    Intrinsics.checkNotNull(webView7);
                    webView7.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).f + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 7:
                try {
                    WebView webView8 = this.webView;
                    Intrinsics.checkNotNull(webView8);
                    webView8.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).g + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 8:
                try {
                    WebView webView9 = this.webView;
                    Intrinsics.checkNotNull(webView9);
                    webView9.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).h + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            case 9:
                try {
                    WebView webView10 = this.webView;
                    Intrinsics.checkNotNull(webView10);
                    webView10.evaluateJavascript("cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(currentFace - 1).i + "," + CubeIndexTables.faceIds.get(currentFace - 1) + ",'" + colorHexes.get(currentColor) + "');", null);
                    return;
                } catch (Exception e) {
                    Log.d("Scan", "setWebCubeFace: ERROR");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Zeroes the counters, then starts FaceCountUpdater with a map from colour name to
     * CubeCountProperty, using modes 6 to 11 from red to blue.
     */
    public final void initColors() {
        // The six colour counters are reset before the count coroutine starts, so it begins
        // from zero.
        this.nextCount = 0;
        this.rotationX = 0;
        this.rotationY = 0;
        this.rotationZ = 0;
        this.flipCount = 0;
        this.turnCount = 0;

        // A Kotlin Ref lets the launched coroutine read and change this flag after initColors
        // returns; it starts as true.
        Ref.BooleanRef isCamera = new Ref.BooleanRef();
        isCamera.element = true;

        Map colorCounter = MapsKt.mapOf(
                new Pair("Red", new CubeCountProperty(this, 6)),
                new Pair("White", new CubeCountProperty(this, 7)),
                new Pair("Green", new CubeCountProperty(this, 8)),
                new Pair("Orange", new CubeCountProperty(this, 9)),
                new Pair("Yellow", new CubeCountProperty(this, 10)),
                new Pair("Blue", new CubeCountProperty(this, 11))
        );

        // The updater receives the colour map, this activity, the number 9 and the shared flag.
        AppSession.launch(Utils2.lifecycleScope(this), null, new FaceCountUpdater(colorCounter, this, 9, isCamera, null), 3);
    }

    /**
     * Asks CameraX for the process camera provider. When the future completes, TaskDispatcher mode
     * 19 runs on the main thread, so this method returns before any camera setup happens.
     */
    public final void initOpenCv() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(new TaskDispatcher(cameraProviderFuture, this, this, 19), ContextCompat.getMainExecutor(this));
    }
}
