package com.talrevio.rubik_cube_solver.presentation.activity

import android.os.Bundle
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView((binding.value as ActivitySplashBinding).root)
        lifecycleScope.launch { splashLifecycleLaunch(this@SplashActivity) }
    }
}
