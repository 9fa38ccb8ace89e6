/*
 * Restarts the blink animation on the main thread every two seconds and never returns normally; it
 * ends only when the coroutine is cancelled.
 */
@file:JvmName("PremiumAnimationCoroutine")

package app.ui.coroutines

import android.view.animation.Animation
import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PremiumAnimationCoroutine(activity: PremiumActivity, blinkAnimation: Animation?) {
    while (true) {
        withContext(Dispatchers.Main) {
            app.ui.coroutines.AnimationStartCoroutine(activity, blinkAnimation, null).invokeSuspend(Unit)
        }
        delay(2000)
    }
}
