/*
 * Click handler for the success screen that opens the main screen and closes the success screen.
 * Both mode branches do the same thing, so the mode value does not change the outcome.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.view.View;

import com.talrevio.rubik_cube_solver.presentation.activity.MainActivity;
import com.talrevio.rubik_cube_solver.presentation.activity.SuccessScreen;

public final class SuccessHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final SuccessScreen activity;

    public SuccessHomeClickListener(SuccessScreen successScreen, int mode) {
        this.mode = mode;
        this.activity = successScreen;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SuccessScreen successScreen = activity;
        switch (mode) {
            case 0: {
                int defaultValue = SuccessScreen.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successScreen, "this$0");
                // finish follows the start, so pressing back from the main screen does not return
                // to the success screen.
                successScreen.startActivity(new Intent(successScreen, MainActivity.class));
                successScreen.finish();
                return;
            }
            default: {
                int defaultValue = SuccessScreen.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(successScreen, "this$0");
                successScreen.startActivity(new Intent(successScreen, MainActivity.class));
                successScreen.finish();
                return;
            }
        }
    }
}
