/*
 * Counts activity.startValue down by one each second for up to repeat ticks, updating the timer
 * display on the main thread after each decrement.
 */
package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.TimerChallengeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.session.AppSession
import app.utils.Utils2

suspend fun timerCountdownTask(repeat: Int, activity: TimerChallengeActivity) {
    var i = 1
    // A repeat below 1 returns at once, before the first delay.
    if (i > repeat) return
    delay(1000L)
    while (true) {
        activity.startValue--
        withContext(Dispatchers.Main) { TimerChallengeTimerUpdate(activity, null).invokeSuspend(Unit) }
        // At zero, hands off to finishTimerChallenge and stops early. With startValue 2 and
        // repeat 5, only two ticks run.
        if (activity.startValue <= 0) {
            val scope = Utils2.lifecycleScope(activity)
            AppSession.launch(scope, null, TimerChallengeStopTask(activity, null), 3)
            return
        }
        // With repeat 3 and a large startValue, ticks run at i 1, 2 and 3, then it returns with no
        // trailing delay.
        if (i == repeat) return
        i++
        delay(1000L)
    }

}
