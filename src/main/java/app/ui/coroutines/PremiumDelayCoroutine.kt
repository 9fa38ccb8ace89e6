/*
 * After a three-second wait, runs the visibility step on the main dispatcher; cancelling during
 * the wait skips it.
 */
@file:JvmName("PremiumDelayCoroutine")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PremiumDelayCoroutine(activity: PremiumActivity) {
    delay(3000)
        withContext(Dispatchers.Main) {
            app.ui.coroutines.PremiumVisibilityCoroutine(activity, null).invokeSuspend(Unit)
        }
}
