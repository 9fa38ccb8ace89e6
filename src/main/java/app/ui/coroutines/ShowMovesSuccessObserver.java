/*
 * Watches the moves-finished value and, once it turns true, resets it and replaces the move screen
 * with the success screen.
 */
package app.ui.coroutines;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.ShowMovesActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.SuccessScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMovesSuccessObserver implements Observer {
    public final ShowMovesActivity activity;

    public ShowMovesSuccessObserver(ShowMovesActivity showMovesActivity) {
        this.activity = showMovesActivity;
    }

    @Override
    public final void onChanged(Object value) {
        if (Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
            // The shared flag is lowered before navigating, so a later delivery of the same value
            // does not open a second success screen. A null or false value does nothing.
            MyApplication.movesFinished.setValue(Boolean.FALSE);
            final ShowMovesActivity showMovesActivity = this.activity;
            showMovesActivity.startActivity(new Intent(showMovesActivity, (Class<?>) SuccessScreen.class));
            showMovesActivity.finish();
        }
    }
}
