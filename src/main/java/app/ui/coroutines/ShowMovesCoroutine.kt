/*
 * After one second, dismisses the loading view and shows the content view, without switching to
 * another dispatcher.
 */
@file:JvmName("ShowMovesCoroutine")

package app.ui.coroutines

import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity
import app.session.AppSession
import kotlinx.coroutines.delay

suspend fun ShowMovesCoroutine( activity: ShowMovesActivity) {
        delay(1000)
        activity.binding.loadingView.dismiss()
        AppSession.show(activity.contentView)

}
