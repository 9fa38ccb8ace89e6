/*
 * Shows a two-column grid of cube sizes and starts either a timed challenge or a free-play game
 * for the chosen size. onCreate builds the item list and hands it to the adapter: it holds 2x2x2
 * up to 15x15x15 in free play, or only 2x2x2 to 7x7x7 when the launching intent marks a challenge.
 * onCubeSelected turns a grid position into an edge length. Outside challenge mode it then checks
 * the application's saved game: a save of the same size brings up a new-game-or-resume dialog, and
 * anything else goes straight to startGame. Every launch path writes the chosen size into the
 * static selectedSize just before startActivity.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import app.adapter.PlayCubeAdapter;

import app.analytics.AnalyticsLogger;
import app.clicks.DispatchingClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;

import app.session.AppSession;
import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.PrefKey;
import app.ads.PreferencesStore;

import app.databinding.ActivityGameMenuBinding;

import java.util.ArrayList;

import app.bindingfactory.SwitchedLambda;

import ui.delay.DialogClickListener;

import model.CubeItem;
import game.SavedGame;

import app.ui.coroutines.GameMenuAction;
import app.ui.coroutines.GameMenuLayoutBinder;

public final class GameMenuActivity extends FragmentActivity {
    /**
     * Set once in onCreate from the IS_FROM_CHALLENGE intent extra, defaulting to false. It both
     * trims the list to six sizes and routes a selection to the timer challenge instead of the
     * game screen.
     */
    public boolean isFromChallenge;
    /**
     * Static, so it outlives this instance and is shared by every menu instance. It is overwritten
     * with the chosen edge length right before each launch, for example 3 for the 3x3x3 entry.
     */
    public static int selectedSize;
    public static boolean showStartDialog = true;
    /**
     * Inflated on the first getValue, which onCreate triggers in setContentView, so later reads of
     * cubeRV and backBtn get the same views.
     */
    public final Lazy binding;
    /**
     * Its order is what onCubeSelected relies on: entry i must be the cube whose edge is i+2, so
     * inserting or reordering items shifts every size.
     */
    public final ArrayList<CubeItem> cubeItems;

    public GameMenuActivity() {

        this.binding = LazyKt.lazy(new GameMenuLayoutBinder(this, 0));
        this.cubeItems = new ArrayList<>();
    }
    /**
     * Static entry point for a tap on the grid, taking the activity explicitly. The position comes
     * from the adapter, and the result is either a challenge launch, a dialog or a direct game
     * start.
     */
    public static final void onCubeSelected(GameMenuActivity gameMenuActivity, int position) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
        // Position 0 gives 2, and position 13, the last free-play entry, gives 15.
        int size = position + 2;
        // The event name embeds the size twice; for example, position 2 logs CLICK_ON_CUBE_4X4.
        AnalyticsLogger.logExceptionEvent("CLICK_ON_CUBE_" + size + "X" + size, "");
        if (gameMenuActivity.isFromChallenge) {
            Intent intent = new Intent(gameMenuActivity, TimerChallengeActivity.class);
            selectedSize = size;
            gameMenuActivity.startActivity(intent);
        } else {
            SavedGame equals = MyApplication.savedGame;
            // Only a save of exactly this size offers resume. A save of another size, or no save
            // at all, falls through to a fresh start without the dialog.
            if (equals != null && equals.cubeSize == size) {

                // The two actions differ only in their trailing code, 2 or 3. Each one is handed,
                // together with the dialog, to the listener of its card below.
                GameMenuAction newGameAction = new GameMenuAction(gameMenuActivity,size,2);
                GameMenuAction resumeAction = new GameMenuAction(gameMenuActivity,size,3);
                AlertDialog.Builder ll = new AlertDialog.Builder(gameMenuActivity);
                LayoutInflater layoutInflater = gameMenuActivity.getLayoutInflater();
                // Each lookup is null-guarded, so a missing inflater or view just leaves that
                // control without a listener instead of throwing.
                View mainLayout = layoutInflater != null ? layoutInflater.inflate(R.layout.layout_start_game, null) : null;
                MaterialCardView materialCardView = mainLayout != null ? (MaterialCardView) mainLayout.findViewById(R.id.newGame) : null;
                MaterialCardView materialCardViewResume = mainLayout != null ? (MaterialCardView) mainLayout.findViewById(R.id.resume) : null;
                ImageView imageViewClose = mainLayout != null ? (ImageView) mainLayout.findViewById(R.id.closeBtn) : null;
                ll.setView(mainLayout);
                AlertDialog dialog = ll.create();
                dialog.show();
                Window window = dialog.getWindow();
                // Color 0 is fully transparent ARGB, so only the inflated layout's own shape is
                // visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                if (imageViewClose != null) {
                    imageViewClose.setOnClickListener(new DispatchingClickListener(dialog, 9));
                }

                if (materialCardView != null) {

                    materialCardView.setOnClickListener(new DialogClickListener(dialog, newGameAction,4));
                }

                if (materialCardViewResume != null) {

                    materialCardViewResume.setOnClickListener(new DialogClickListener(dialog, resumeAction,5));
                }
            } else {
                // Cleared whenever a game starts directly, without the choice dialog.
                showStartDialog = false;
                gameMenuActivity.startGame(size);
            }
        }
    }
    /**
     * Launches the 3D game screen for edge length n2, publishing n2 in the static selectedSize
     * before calling startActivity.
     */
    public final void startGame(int n2) {
        Intent intent = new Intent(this, GameMoveGLActivity.class);
        selectedSize = n2;
        intent.putExtra("size", "size");
        this.startActivity(intent);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(((ActivityGameMenuBinding)this.binding.getValue()).root);
        this.isFromChallenge = this.getIntent().getBooleanExtra("IS_FROM_CHALLENGE", false);
        AppSession.setupSystemBars(this, this, R.color.background);
        MyApplication application = MyApplication.instance;
        // Premium flag is read here; the result is not used
        PreferencesStore preferencesStore = AppContainer.getInstance().getPreferences();
        PrefKey premiumKey = PrefKey.IS_APP_PREMIUM;
        preferencesStore.preferences.getBoolean("IS_APP_PREMIUM", false);
        ArrayList cubeItemList = this.cubeItems;
        CubeItem cubeItem2 = new CubeItem();
        cubeItem2.imageRes = R.drawable.cube2;
        cubeItem2.label = "2x2x2";
        cubeItemList.add(cubeItem2);
        CubeItem cubeItem3 = new CubeItem();
        cubeItem3.imageRes = R.drawable.cub3;
        cubeItem3.label = "3x3x3";
        cubeItemList.add(cubeItem3);
        CubeItem cubeItem4 = new CubeItem();
        cubeItem4.imageRes = R.drawable.cube4;
        cubeItem4.label = "4x4x4";
        cubeItemList.add(cubeItem4);
        CubeItem cubeItem5 = new CubeItem();
        cubeItem5.imageRes = R.drawable.cube5;
        cubeItem5.label = "5x5x5";
        cubeItemList.add(cubeItem5);
        CubeItem cubeItem6 = new CubeItem();
        cubeItem6.imageRes = R.drawable.cube6;
        cubeItem6.label = "6x6x6";
        cubeItemList.add(cubeItem6);
        CubeItem cubeItem7 = new CubeItem();
        cubeItem7.imageRes = R.drawable.cube7;
        cubeItem7.label = "7x7x7";
        cubeItemList.add(cubeItem7);
        // Sizes 8 to 15 are appended only outside challenge mode. That gives 14 entries instead of
        // 6, and the largest reachable size is 15 instead of 7.
        if (!this.isFromChallenge) {
            CubeItem cubeItem8 = new CubeItem();
            cubeItem8.imageRes = R.drawable.cube8;
            cubeItem8.label = "8x8x8";
            cubeItemList.add(cubeItem8);
            CubeItem cubeItem9 = new CubeItem();
            cubeItem9.imageRes = R.drawable.cube9;
            cubeItem9.label = "9x9x9";
            cubeItemList.add(cubeItem9);
            CubeItem cubeItem10 = new CubeItem();
            cubeItem10.imageRes = R.drawable.cube10;
            cubeItem10.label = "10x10x10";
            cubeItemList.add(cubeItem10);
            CubeItem cubeItem11 = new CubeItem();
            cubeItem11.imageRes = R.drawable.cube11;
            cubeItem11.label = "11x11x11";
            cubeItemList.add(cubeItem11);
            CubeItem cubeItem12 = new CubeItem();
            cubeItem12.imageRes = R.drawable.cube12;
            cubeItem12.label = "12x12x12";
            cubeItemList.add(cubeItem12);
            CubeItem cubeItem13 = new CubeItem();
            cubeItem13.imageRes = R.drawable.cube13;
            cubeItem13.label = "13x13x13";
            cubeItemList.add(cubeItem13);
            CubeItem cubeItem14 = new CubeItem();
            cubeItem14.imageRes = R.drawable.cube14;
            cubeItem14.label = "14x14x14";
            cubeItemList.add(cubeItem14);
            CubeItem cubeItem15 = new CubeItem();
            cubeItem15.imageRes = R.drawable.cube15;
            cubeItem15.label = "15x15x15";
            cubeItemList.add(cubeItem15);
        }
        PlayCubeAdapter adapter = new PlayCubeAdapter(this);
        RecyclerView recyclerView = ((ActivityGameMenuBinding) this.binding.getValue()).cubeRV;
        // With two columns the entries fill row by row, so 2x2x2 and 3x3x3 share the first row and
        // position still counts left to right.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);
        // Submit the cube list to the adapter's list differ
        adapter.differ.submitList(cubeItemList);
        adapter.itemClickListener = new SwitchedLambda(this, 3);
        ((ActivityGameMenuBinding)this.binding.getValue()).backBtn.setOnClickListener(new DispatchingClickListener(this, 5));
    }
}
