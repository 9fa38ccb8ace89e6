package com.talrevio.rubik_cube_solver.presentation.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.rubikscube.cubesolver.speedcube.R

/** Opened by the game's solve button: a screen with its title and a back button. */
class SolvingDetailsGLActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solving_details)
        findViewById<View>(R.id.backBtn)!!.setOnClickListener { finish() }
    }
}
