package app.di;

import android.app.Activity;
import android.content.Intent;

/** Opens the app's screens that a screen's buttons lead to. */
public final class Navigator {
    /** The premium screen (the upgrade buttons and the limit dialog's premium choice). */
    public void openPremium(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity"));
    }
}
