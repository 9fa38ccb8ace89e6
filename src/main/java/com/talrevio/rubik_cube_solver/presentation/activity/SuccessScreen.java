/*
 * Shows the success layout and sends both the home button and the back key through
 * SuccessHomeClickListener, with mode 0 for the button and 1 for back.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rubikscube.cubesolver.speedcube.R;

import app.ui.coroutines.SuccessHomeClickListener;

/** Shown when the solution has been played to the end; home returns to MainActivity. */
public final class SuccessScreen extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_screen);
        findViewById(R.id.successHome).setOnClickListener(new SuccessHomeClickListener(this, 0));
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the default finish is skipped; the listener is invoked
        // directly with a null view.
        new SuccessHomeClickListener(this, 1).onClick(null);
    }
}
