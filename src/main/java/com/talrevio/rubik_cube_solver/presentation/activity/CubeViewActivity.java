/*
 * Runs a manual colour-entry screen for the six faces of a cube. The user picks a colour, then
 * taps the nine grid cells of a face. Each tap is saved in that face's sticker record, painted on
 * the grid and sent as a JavaScript call to a cube model in a WebView page. currentFace and
 * selectedColor are shared state that index faceStates, colorHexCodes and CubeIndexTables, so
 * onCreate must fill those lists before any handler runs. advanceFace moves on only when all nine
 * cells of the current face are set, launches a camera coroutine through rotateCube, and after
 * face six launches ColorOutputCoroutine. Edits and advances both end in resetCube, which zeroes
 * the colour counters and launches CubeCountsUpdater.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import app.di.AppContainer;

import app.cube.CubeIndexTables;
import app.cube.CubeJsInterface;

import app.ui.coroutines.ColorOutputCoroutine;
import app.ui.coroutines.CubeCameraAnimateAlt;
import app.ui.coroutines.CubeCameraAnimateTask;
import app.ui.coroutines.CubeCameraSequenceSix;
import app.ui.coroutines.CubeCameraSequence;
import app.ui.coroutines.CubeCameraStepBack;
import app.ui.coroutines.CubeCameraStepForward;
import app.ui.coroutines.CubeCountProperty;
import app.ui.coroutines.CubeCountsUpdater;
import app.ui.coroutines.CubeViewClickListener;
import app.ui.coroutines.CubeViewInitializer;
import app.ui.coroutines.CubeViewLaunchCoroutine;
import app.ui.coroutines.CubeViewTouchAnimCoroutine;
import app.ui.coroutines.WebViewLoadCoroutine;

import com.rubikscube.cubesolver.speedcube.R;

import app.binding.CubeViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import app.model.CubeStickers;

import app.ads.PreferencesStore;

import app.session.AppSession;

import java.util.ArrayList;
import java.util.Map;

public final class CubeViewActivity extends AppCompatActivity {
   /**
    * Per-colour counters, one for each of the six colours. resetCube zeroes them before launching
    * CubeCountsUpdater, and the CubeCountProperty entries are built on this activity with indexes
    * 0 to 5.
    */
   public int redCount;
   public int whiteCount;
   public int greenCount;
   public int orangeCount;
   public int yellowCount;
   public int blueCount;
   /**
    * Read from the "MANUAL_LIMIT" preference (default 3) only when the premium flag is false.
    * Otherwise it stays 0 and is never shown.
    */
   public int freeAttemptsLeft;
   public static final int defaultState = 0;
   /**
    * The view binding is built on first getBinding() call by CubeViewInitializer, and that same
    * instance is then reused. setContentView in onCreate is the first use.
    */
   public final Lazy binding$delegate = LazyKt.lazy(new CubeViewInitializer(this, 0));
   /**
    * Colour code from 1 to 6, using the same order as colorLetter, setColorBackground and
    * colorHexCodes. It starts at 1 even though no selector is shown until onColorSelected runs.
    */
   public int selectedColor = 1;
   /**
    * One-based face number from 1 to 6. Every lookup subtracts 1 to index faceStates,
    * stickerIndices and faceIds, so a value outside 1 to 6 makes those get calls throw.
    */
   public int currentFace = 1;
   /**
    * Six sticker records, one per face, filled in onCreate. In each record, fields a to i hold the
    * colour code of grid cells 1 to 9, and 0 means the cell is not set yet.
    */
   public final ArrayList<CubeStickers> faceStates = new ArrayList<>();
   /**
    * Seven hex strings indexed directly by colour code: entry 0 is the unset value, and entries 1
    * to 6 follow the colour order. They are added in onCreate.
    */
   public final ArrayList<String> colorHexCodes = new ArrayList<>();
   public final int rotationDuration = 1200;
   public final String logTag = "CubeViewTag";
   // One string of nine facelet letters per face.
   public String[] faceCodes;
   public final char[] faceChars;

   public CubeViewActivity() {
      super();
      this.faceCodes = new String[]{
         "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn"
      };
      // Six characters, matching the six entries of faceCodes.
      this.faceChars = new char[6];
   }

   // Maps a color code (1..6) to its facelet letter, "n" when unset.
   public static final String colorLetter(CubeViewActivity activity, int color) {
      String letter;
      // Codes 1 to 6 give R, W, G, O, Y and B in that order, and any other code, including 0,
      // falls to "n". For example, colour 4 gives "O".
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
         default:
            letter = "n";
            break;
      }
      return letter;
   }

   public final CubeViewBinding getBinding() {
      return (CubeViewBinding) this.binding$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Setup order matters here: the layout and insets come first, then premium gating, then the
      // data lists, then the click listeners, and the WebView setup is last.
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      this.setContentView(this.getBinding().root);
      // The listener pads the root view by the system-bar insets, because edge-to-edge drawing
      // otherwise lets content sit under the status and navigation bars.
      ViewCompat.setOnApplyWindowInsetsListener(this.findViewById(R.id.main), CubeViewActivity::applySystemBarInsets);
      PreferencesStore prefs = AppContainer.getInstance().getPreferences();
      // Premium users never see the upgrade panel and skip the attempt counter entirely.
      if (prefs.preferences.getBoolean("IS_APP_PREMIUM", false)) {
         ConstraintLayout upgradeLayout = this.getBinding().upgradeLayout;
         AppSession.hide(upgradeLayout);
      } else {
         PreferencesStore limitPrefs = AppContainer.getInstance().getPreferences();
         // If the preference has never been written, the counter shows 3.
         this.freeAttemptsLeft = limitPrefs.preferences.getInt("MANUAL_LIMIT", 3);
         if (this.freeAttemptsLeft > 1) {
            this.getBinding().freeAttemptsText.setText(this.freeAttemptsLeft + this.getString(R.string.free_attempts_left));
         } else {
            this.getBinding().freeAttemptsText.setText(this.freeAttemptsLeft + this.getString(R.string.free_attempts_left));
         }
      }

      this.getBinding().upgradeButton.setOnClickListener(new CubeViewClickListener(this, 0));
      // Two coroutines start in the lifecycle scope, so they are cancelled when the activity is
      // destroyed.
      AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CubeViewLaunchCoroutine(this, null), 3);
      AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeViewTouchAnimCoroutine.CubeViewTouchAnimCoroutine(this, (Continuation) cont), 3);
      // These seven entries must stay in code order, because updateMaterial looks them up by
      // selectedColor. For example, selectedColor 3 reads the fourth entry.
      this.colorHexCodes.add("#888888");
      this.colorHexCodes.add("#D94335");
      this.colorHexCodes.add("#F4F4F4");
      this.colorHexCodes.add("#029C56");
      this.colorHexCodes.add("#E66F00");
      this.colorHexCodes.add("#F3B30A");
      this.colorHexCodes.add("#3B81F5");
      // All six faces start with every cell at 0, which is the unset value that advanceFace
      // rejects.
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      this.faceStates.add(new CubeStickers(0, 0, 0, 0, 0, 0, 0, 0, 0));
      CubeViewBinding binding = this.getBinding();
      // Each button, grid cell and navigation control gets its own CubeViewClickListener, told
      // apart by the integer passed to it.
      binding.colorButton1.setOnClickListener(new CubeViewClickListener(this, 13));
      binding.colorButton2.setOnClickListener(new CubeViewClickListener(this, 14));
      binding.colorButton3.setOnClickListener(new CubeViewClickListener(this, 15));
      binding.colorButton4.setOnClickListener(new CubeViewClickListener(this, 16));
      binding.colorButton5.setOnClickListener(new CubeViewClickListener(this, 17));
      binding.colorButton6.setOnClickListener(new CubeViewClickListener(this, 18));
      binding.view1.setOnClickListener(new CubeViewClickListener(this, 4));
      binding.view2.setOnClickListener(new CubeViewClickListener(this, 5));
      binding.view3.setOnClickListener(new CubeViewClickListener(this, 6));
      binding.view4.setOnClickListener(new CubeViewClickListener(this, 7));
      binding.view5.setOnClickListener(new CubeViewClickListener(this, 8));
      binding.view6.setOnClickListener(new CubeViewClickListener(this, 9));
      binding.view7.setOnClickListener(new CubeViewClickListener(this, 10));
      binding.view8.setOnClickListener(new CubeViewClickListener(this, 11));
      binding.view9.setOnClickListener(new CubeViewClickListener(this, 12));
      binding.nextButton.setOnClickListener(new CubeViewClickListener(this, 2));
      binding.previousButton.setOnClickListener(new CubeViewClickListener(this, 1));
      binding.backButton.setOnClickListener(new CubeViewClickListener(this, 3));
      // The cube page needs JavaScript, because every update is sent as a script call through
      // evaluateJavascript.
      binding.webView.getSettings().setJavaScriptEnabled(true);
      binding.webView.setWebViewClient(new WebViewClient());
      binding.webView.setWebChromeClient(new WebChromeClient());
      // Page and bridge are open to a debugging host only in a debuggable build.
      if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
          WebView.setWebContentsDebuggingEnabled(true);
      }
      // The page can call into CubeJsInterface under the name "AndroidInterface". The interface is
      // registered before the load coroutine starts, so it is already present when the page loads.
      binding.webView.addJavascriptInterface(new CubeJsInterface(), "AndroidInterface");
      AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> WebViewLoadCoroutine.WebViewLoadCoroutine(binding.webView, (Continuation) cont), 3);
   }

   /**
    * Hides all six selector views before showing one, so at most one is visible. A code outside 1
    * to 6 leaves every selector hidden and selectedColor unchanged.
    */
   public final void onColorSelected(int color) {
      CubeViewBinding binding = this.getBinding();
      View selector = binding.selector1;
      AppSession.hide(selector);
      selector = binding.selector2;
      AppSession.hide(selector);
      selector = binding.selector3;
      AppSession.hide(selector);
      selector = binding.selector4;
      AppSession.hide(selector);
      selector = binding.selector5;
      AppSession.hide(selector);
      selector = binding.selector6;
      AppSession.hide(selector);
      switch (color) {
         case 1:
            selector = binding.selector1;
            AppSession.show(selector);
            this.selectedColor = 1;
            break;
         case 2:
            selector = binding.selector2;
            AppSession.show(selector);
            this.selectedColor = 2;
            break;
         case 3:
            selector = binding.selector3;
            AppSession.show(selector);
            this.selectedColor = 3;
            break;
         case 4:
            selector = binding.selector4;
            AppSession.show(selector);
            this.selectedColor = 4;
            break;
         case 5:
            selector = binding.selector5;
            AppSession.show(selector);
            this.selectedColor = 5;
            break;
         case 6:
            selector = binding.selector6;
            AppSession.show(selector);
            this.selectedColor = 6;
            break;
         default:
            break;
      }
   }

   /**
    * Repaints one sticker of the cube model with the selected colour. The model index comes from
    * the current face's CubeIndexTables entry, using the field that matches the cell. For example,
    * with currentFace 2, cell 5 and selectedColor 3, it sends stickerIndices.get(1).e,
    * faceIds.get(1) and colorHexCodes.get(3).
    */
   public final void updateMaterial(int cellIndex) {
      try {
         WebView webView;
         String script;
         switch (cellIndex) {
            case 1:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).a + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 2:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).b + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 3:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).c + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 4:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).d + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 5:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).e + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 6:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).f + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 7:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).g + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 8:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).h + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            case 9:
               webView = this.getBinding().webView;
               script = "cube.changeMaterialAtIndex2(" + CubeIndexTables.stickerIndices.get(this.currentFace - 1).i + "," + CubeIndexTables.faceIds.get(this.currentFace - 1) + ",'" + this.colorHexCodes.get(this.selectedColor) + "');";
               break;
            default:
               // A cell outside 1 to 9 returns without sending any script.
               return;
         }

         // The JavaScript result is ignored because the callback is null. evaluateJavascript has
         // to run on the UI thread, which is the case when it is called from click handling.
         webView.evaluateJavascript(script, null);
      } catch (Exception e) {
         // An index that is out of range in any table is caught and logged here, so a bad face or
         // colour never crashes the screen.
         Log.d("ERROR", "setChildColor: " + e.getLocalizedMessage() + " ");
      }

   }

   /**
    * Code 0 paints the cell gray to show it is unset. Codes 1 to 6 paint their colour resource,
    * and any other code leaves the background as it was.
    */
   public final void setColorBackground(int color, View view) {
      switch (color) {
         case 0:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray));
            break;
         case 1:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            break;
         case 2:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            break;
         case 3:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.green));
            break;
         case 4:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.orange));
            break;
         case 5:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.yellow));
            break;
         case 6:
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.blue));
            break;
         default:
            break;
      }

   }

   /**
    * Handles a tap on grid cell 1 to 9. It first moves the model's camera to the current face,
    * then for that cell it paints the grid view, stores selectedColor in the face record and calls
    * updateMaterial. Finally it runs resetCube.
    */
   public final void onCellSelected(int cellIndex) {
      try {
         CubeViewBinding binding = this.getBinding();
         binding.webView.evaluateJavascript("cube.setCameraPosition(" + this.currentFace + ");", null);
         View cellView;
         switch (cellIndex) {
            case 1:
               cellView = binding.view1;
               this.setColorBackground(this.selectedColor, cellView);
               // The record must be updated here, because advanceFace checks and updateFaceViews
               // repaints from faceStates, not from the views.
               this.faceStates.get(this.currentFace - 1).a = this.selectedColor;
               this.updateMaterial(1);
               break;
            case 2:
               cellView = binding.view2;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).b = this.selectedColor;
               this.updateMaterial(2);
               break;
            case 3:
               cellView = binding.view3;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).c = this.selectedColor;
               this.updateMaterial(3);
               break;
            case 4:
               cellView = binding.view4;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).d = this.selectedColor;
               this.updateMaterial(4);
               break;
            case 5:
               cellView = binding.view5;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).e = this.selectedColor;
               this.updateMaterial(5);
               break;
            case 6:
               cellView = binding.view6;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).f = this.selectedColor;
               this.updateMaterial(6);
               break;
            case 7:
               cellView = binding.view7;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).g = this.selectedColor;
               this.updateMaterial(7);
               break;
            case 8:
               cellView = binding.view8;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).h = this.selectedColor;
               this.updateMaterial(8);
               break;
            case 9:
               cellView = binding.view9;
               this.setColorBackground(this.selectedColor, cellView);
               this.faceStates.get(this.currentFace - 1).i = this.selectedColor;
               this.updateMaterial(9);
               break;
            default:
               // For an out-of-range cell, only the camera call and resetCube take effect.
               break;
         }

         this.resetCube();
      } catch (Exception e) {
         Log.d("ERROR", "setChildColor: " + e.getLocalizedMessage() + " ");
      }

   }

   /**
    * Chooses a camera coroutine by face. With "NEXT", faces 1 to 4 launch CubeCameraStepBack, face
    * 5 launches CubeCameraAnimateTask and face 6 launches CubeCameraSequence. With any other
    * direction, the choice uses currentFace + 1: faces 1 to 3 launch CubeCameraStepForward, face 4
    * launches CubeCameraAnimateAlt, face 5 launches CubeCameraSequenceSix, and face 6 launches
    * nothing.
    */
   public final void rotateCube(String direction) {
      try {
         Log.d(this.logTag, "rotateCube: " + this.currentFace + " ");
         if ("NEXT".equals(direction)) {
            int face = this.currentFace;
            if (1 <= face && face < 5) {
               Log.d(this.logTag, "rotateCube: run camera animate");
               WebView webView = this.getBinding().webView;
               // The WebView is read into a local before the lambda, so the coroutine keeps that
               // view reference. currentFace is not captured in the same way.
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraStepBack.cubeCameraStepBack(webView, this, (Continuation) cont), 3);
            } else if (face == 5) {
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraAnimateTask.cubeCameraAnimateTask(this, (Continuation) cont), 3);
            } else if (face == 6) {
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraSequence.cubeCameraSequence(this, (Continuation) cont), 3);
            }
         } else {
            // For example, currentFace 4 gives nextFace 5 and launches CubeCameraAnimateAlt.
            int nextFace = this.currentFace + 1;
            if (2 <= nextFace && nextFace < 5) {
               WebView webView = this.getBinding().webView;
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraStepForward.cubeCameraStepForward(webView, this, (Continuation) cont), 3);
            } else if (nextFace == 5) {
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraAnimateAlt.cubeCameraAnimateAlt(this, (Continuation) cont), 3);
            } else if (nextFace == 6) {
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, (scope, cont) -> CubeCameraSequenceSix.cubeCameraSequenceSix(this, (Continuation) cont), 3);
            }
         }
      } catch (Exception e) {
         Log.d("ERROR", "setChildColor: " + e.getLocalizedMessage() + " ");
      }

   }

   /**
    * Moves to the next face only when all nine fields of the current record are non-zero.
    * Otherwise it shows a toast and leaves all state alone.
    */
   public final void advanceFace() {
      if (this.faceStates.get(this.currentFace - 1).a != 0 && this.faceStates.get(this.currentFace - 1).b != 0 && this.faceStates.get(this.currentFace - 1).c != 0 && this.faceStates.get(this.currentFace - 1).d != 0 && this.faceStates.get(this.currentFace - 1).e != 0 && this.faceStates.get(this.currentFace - 1).f != 0 && this.faceStates.get(this.currentFace - 1).g != 0 && this.faceStates.get(this.currentFace - 1).h != 0 && this.faceStates.get(this.currentFace - 1).i != 0) {
         // currentFace is increased before updateFaceViews and rotateCube, so both act on the new
         // face. For example, advancing from face 1 sets it to 2, repaints the grid from face 2's
         // stored record and launches CubeCameraStepBack.
         if (1 <= this.currentFace && this.currentFace < 6) {
            ++this.currentFace;
            this.getBinding().faceTitle.setText("Face " + this.currentFace);
            this.getBinding().faceLabel.setText("Face " + this.currentFace);
            this.updateFaceViews();
            this.rotateCube("NEXT");
         } else if (this.currentFace == 6) {
            try {
               // Face 6 is the last face, so completing it launches ColorOutputCoroutine instead
               // of advancing, and currentFace stays at 6.
               AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ColorOutputCoroutine(this, null), 3);
            } catch (Exception e) {
               Log.d("ERROR", "setChildColor: " + e.getLocalizedMessage() + " ");
            }
         }

         // Runs after both a successful advance and the final-face output, but not when the face
         // is incomplete.
         this.resetCube();
      } else {
         Toast.makeText(this, "Please Complete This Face", Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Repaints all nine grid cells from the current face's stored record, so returning to a face
    * shows its saved colours and unset cells show gray. Any failure is logged and stops the
    * repaint partway through.
    */
   public final void updateFaceViews() {
      try {
         View cellView = this.getBinding().view1;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).a, cellView);
         cellView = this.getBinding().view2;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).b, cellView);
         cellView = this.getBinding().view3;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).c, cellView);
         cellView = this.getBinding().view4;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).d, cellView);
         cellView = this.getBinding().view5;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).e, cellView);
         cellView = this.getBinding().view6;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).f, cellView);
         cellView = this.getBinding().view7;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).g, cellView);
         cellView = this.getBinding().view8;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).h, cellView);
         cellView = this.getBinding().view9;
         this.setColorBackground(this.faceStates.get(this.currentFace - 1).i, cellView);
      } catch (Exception e) {
         Log.d("ERROR", "setChildColor: " + e.getLocalizedMessage() + " ");
      }

   }

   /**
    * Zeroes the six colour counters synchronously, then hands CubeCountsUpdater a map from colour
    * name to a CubeCountProperty on this activity, along with a shared flag.
    */
   public final void resetCube() {
      this.redCount = 0;
      this.whiteCount = 0;
      this.greenCount = 0;
      this.orangeCount = 0;
      this.yellowCount = 0;
      this.blueCount = 0;
      // This flag starts true and is passed by reference, so the launched coroutine shares this
      // one flag object.
      Ref.BooleanRef allComplete = new Ref.BooleanRef();
      allComplete.element = true;
      Map<String, CubeCountProperty> counts = MapsKt.mapOf(
         new Pair<>("Red", new CubeCountProperty(this, 0)),
         new Pair<>("White", new CubeCountProperty(this, 1)),
         new Pair<>("Green", new CubeCountProperty(this, 2)),
         new Pair<>("Orange", new CubeCountProperty(this, 3)),
         new Pair<>("Yellow", new CubeCountProperty(this, 4)),
         new Pair<>("Blue", new CubeCountProperty(this, 5)));
      // Each call builds a new map and flag, so separate calls never share this state.
      AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new CubeCountsUpdater(this, counts, 9, allComplete, null), 3);
   }

   /**
    * Returns the insets without consuming them, so child views still receive them after the root
    * view is padded.
    */
   private static WindowInsetsCompat applySystemBarInsets(View mainView, WindowInsetsCompat insets) {
      Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
      mainView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
      return insets;
   }
}
