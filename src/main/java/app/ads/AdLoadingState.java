/*
 * Holds the activity, dialog, context and callback of one rewarded-ad request so that
 * RewardedLoadCallback can reach them when the load finishes.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AdLoadingState {
    public final Activity activity;
    public final Context context;
    public final AlertDialog dialog;
    public final Function0 callback;

    public AdLoadingState(Activity activity, AlertDialog dialog, Context context, Function0 callback) {
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

}
