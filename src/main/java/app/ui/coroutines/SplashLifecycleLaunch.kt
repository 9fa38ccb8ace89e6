/*
 * Runs SplashStartupTask each time the activity reaches RESUMED; repeatOnLifecycle cancels it
 * below RESUMED and suspends until destroyed.
 */
package app.ui.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.talrevio.rubik_cube_solver.presentation.activity.SplashActivity

suspend fun splashLifecycleLaunch(splashActivity: SplashActivity) {
    splashActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { SplashStartupTask(splashActivity, null).invokeSuspend(Unit) }
}
