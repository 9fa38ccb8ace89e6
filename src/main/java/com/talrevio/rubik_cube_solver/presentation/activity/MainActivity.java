/*
 * Plain host screen: it inflates activity_main and tints the system bars with the background
 * color, with no further logic of its own.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rubikscube.cubesolver.speedcube.R;

import app.session.AppSession;

public final class MainActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        AppSession.setupSystemBars(this, this, R.color.background);
    }
}
