package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import callbacks.Action;

public final class AdLoadingState {
    public final Activity activity;
    public final Context context;
    public final AlertDialog dialog;
    public final Action callback;

    public AdLoadingState(Activity activity, AlertDialog dialog, Context context, Action callback) {
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
        this.callback = callback;
    }

}
