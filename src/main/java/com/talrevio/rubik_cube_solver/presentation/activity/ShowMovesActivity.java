package com.talrevio.rubik_cube_solver.presentation.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView;
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;

import app.databinding.ShowMovesBinding;
import app.session.AppSession;
import app.ui.coroutines.DialogClickListener;
import app.ui.coroutines.DismissClickListener;
import app.ui.coroutines.ShowMovesButtonListener;
import app.ui.coroutines.ShowMovesCoroutine;
import app.ui.coroutines.ShowMovesDelayedAnimation;
import app.ui.coroutines.ShowMovesSuccessObserver;
import app.utils.Utils2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Plays the solver's moves for the cube it is given (extras "configurazione", the six face strings
 * U R F D L B, and "colori_facce", their centre letters) on the 3D CubeView: one move forward or
 * back, or all of them in auto play; the last move opens SuccessScreen.
 */
public final class ShowMovesActivity extends AppCompatActivity {
    public static final String[] labels = {};
    public static final String[] permissions = {};
    /** The solution CubeView.setListaMosse plays: prefix + suffix. */
    public static String solutionPrefix = "";
    public static String solutionSuffix = "";

    /** The coroutine driving the cube now (a step, the loading or auto play); replaced by each button. */
    public Job job = JobKt.Job(null);
    /** Set by pause; auto play stops at its next pass and clears it. */
    public boolean stepPending;
    public View contentView;
    private ShowMovesBinding binding;

    public final ShowMovesBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShowMovesBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        contentView = binding.content;

        String[] faces = getIntent().getStringArrayExtra("configurazione");
        char[] letters = getIntent().getCharArrayExtra("colori_facce");
        solutionPrefix = Utils2.solve(faces, letters).trim();
        solutionSuffix = "";
        CubeView cubeView = binding.myCubeView;
        cubeView.touchController = cubeView.sceneController.createCube(faces);
        cubeView.touchController.viewController = cubeView.viewport;
        CubeView.animating = false;
        cubeView.setListaMosse(letters);

        binding.previousButton.setOnClickListener(new ShowMovesButtonListener(this, 0));
        binding.nextButton.setOnClickListener(v -> binding.myCubeView.playNextMove());
        binding.playButton.setOnClickListener(new ShowMovesButtonListener(this, 2));
        binding.pauseButton.setOnClickListener(new ShowMovesButtonListener(this, 3));
        MyApplication.movesFinished.observe(this, new ShowMovesSuccessObserver(this));

        AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), job,
                (Function2) (scope, c) -> ShowMovesCoroutine.ShowMovesCoroutine(this, (Continuation) c), 0);
        AppSession.launch(LifecycleOwnerKt.getLifecycleScope(this), null,
                (Function2) (scope, c) -> ShowMovesDelayedAnimation.showMovesDelayedAnimation(this, 500f, 400f, (Continuation) c), 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.myCubeView.onResume();
    }

    @Override
    protected void onPause() {
        binding.myCubeView.onPause();
        super.onPause();
    }

    /** Asks before leaving: Yes finishes the screen, No stays. */
    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_leave_moves);
        dialog.findViewById(R.id.leaveYes).setOnClickListener(new DialogClickListener(dialog, this));
        dialog.findViewById(R.id.leaveNo).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }
}
