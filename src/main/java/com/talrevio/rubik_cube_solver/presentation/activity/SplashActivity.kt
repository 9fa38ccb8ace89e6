package com.talrevio.rubik_cube_solver.presentation.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivitySplashBinding
import app.ui.coroutines.SplashLayoutBinder
import app.ui.coroutines.splashLifecycleLaunch
import kotlinx.coroutines.launch

/**
 * The launcher screen: shows its layout and, while resumed, runs the splash startup (the splash
 * interstitial, then MainActivity).
 */
class SplashActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Set by the splash interstitial's load callbacks; read by the delayed splash step. */
    @JvmField
    var adLoaded = false

    @JvmField
    val binding: Lazy<Any?> = lazy(SplashLayoutBinder(this, 0))

    /** Holds the delayed splash step; each return to RESUMED posts a new one. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding.value as ActivitySplashBinding).root)
        lifecycleScope.launch { splashLifecycleLaunch(this@SplashActivity) }
    }

    /** A step still pending when the screen leaves RESUMED is dropped with the startup task. */
    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }
}
