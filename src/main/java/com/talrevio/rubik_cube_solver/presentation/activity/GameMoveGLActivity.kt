/*
 * Hosts the playable cube drawn by a GLView and wires the screen's buttons either to other screens
 * or to GameMoveClickListener actions. On creation it may hand a saved move list to the renderer,
 * and it then loads a banner ad into the ad view and shimmer layout. On destruction it starts
 * SaveGameStateCoroutine on an IO dispatcher in a scope of its own, so the save is not tied to
 * this activity's lifecycle.
 */
package com.talrevio.rubik_cube_solver.presentation.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import com.google.android.gms.ads.AdSize
import com.talrevio.rubik_cube_solver.data.cubegame.GLView
import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication
import com.rubikscube.cubesolver.speedcube.R
import app.databinding.GameplayGlBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import app.session.AppSession
import app.ui.coroutines.GameMoveClickListener
import app.ui.coroutines.SaveGameStateCoroutine

class GameMoveGLActivity : AppCompatActivity() {
    val binding by lazy { GameplayGlBinding.inflate(layoutInflater) }
    lateinit var glView: GLView
    @JvmField
    var initialized = false

    var active = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        glView = findViewById<View>(R.id.glview) as GLView
        // Resume: the saved game of this size is replayed when the cube is built.
        val saved = MyApplication.savedGame
        // All three conditions must hold: the start dialog flag is set, a saved game exists, and
        // its cubeSize equals the selected size. A saved size of 3 with a selected size of 4
        // leaves savedMoves untouched.
        if (GameMenuActivity.showStartDialog && saved != null && saved.cubeSize == GameMenuActivity.selectedSize) {
            glView.renderer.savedMoves = saved.madeMoves
        }

        AppSession.setSystemBarColor(this, this, R.color.black)

        binding.menu.setOnClickListener { onBackPressed() }
        binding.colorCube.setOnClickListener { view1: View? -> startActivity(Intent(this@GameMoveGLActivity, CubeViewActivity::class.java)) }
        binding.solve.setOnClickListener { view1: View? ->
            startActivity(
                Intent(
                    this@GameMoveGLActivity,
                    SolvingDetailsGLActivity::class.java
                )
            )
        }
        // Reset goes through the companion's goToNextScreen, which runs the same listener with
        // action 1.
        binding.reset.setOnClickListener { view1: View? ->
            goToNextScreen.invoke(this)
        }
        // The second argument picks the listener's action: 2 for the solve button and 3 for pause,
        // beside the 1 that reset uses.
        binding.solveButton.setOnClickListener(GameMoveClickListener(this, 2))
        binding.pauseSolve.setOnClickListener(GameMoveClickListener(this, 3))

        MyApplication.instance.adManager.onLoadBanner(this@GameMoveGLActivity,AdSize.LARGE_BANNER, binding.adView,getString(R.string.ADMOB_BANNER_V2),binding.shimmerLayout )

    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.game_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // A fresh SupervisorJob gives the save a scope that is not cancelled with the
            // activity. The catch covers only building and launching the scope, not failures
            // inside the coroutine.
            val jobRef = SupervisorJob()
            val scopeRef = CoroutineScope(Dispatchers.IO + jobRef)
            scopeRef.launch {
                SaveGameStateCoroutine(this@GameMoveGLActivity, jobRef, null).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            Log.e("ERROR", "onDestroy: ERROR ${e.localizedMessage}")
        }
    }


    companion object {
        const val DEFAULT_VALUE = 0

        /** Reset: a new scramble of the cube. */
        val goToNextScreen: (GameMoveGLActivity) -> Unit = { GameMoveClickListener(it, 1).onClick(it.binding.reset) }
    }


}
