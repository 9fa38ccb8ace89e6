/*
 * Counts down seven seconds while a rewarded ad loads, rewriting the loading dialog's progress
 * text each second. If it runs out, it clears AdLoadingDialog.adLoadingActive, dismisses the
 * dialog and shows a short toast. AdLoadingDialog creates, stores and starts it.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.rubikscube.cubesolver.speedcube.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdCountdownTimer extends CountDownTimer {
    public final AlertDialog dialog;
    public final Context context;
    public final Activity activity;

    public AdCountdownTimer(AlertDialog dialog, Context context, Activity activity) {
        // 7000 ms total with a 1000 ms tick interval, so the label counts down from about 7.
        super(7000L, 1000L);
        this.dialog = dialog;
        this.context = context;
        this.activity = activity;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        AdLoadingDialog.adLoadingActive = false;
        AlertDialog currentDialog = this.dialog;
        if (currentDialog != null) {
            AdLoadingDialog.dismissDialog(currentDialog);
        }
        String str = this.activity.getString(R.string.reward_ad_not);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        Toast.makeText(this.context, str, 0).show();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Dialog currentDialog = this.dialog;
        TextView progressText;
        if (currentDialog != null) {
            progressText = (TextView) currentDialog.findViewById(R.id.progress_msg);
        } else {
            progressText = null;
        }

        if (progressText != null) {
            // Integer division truncates, so 6400 ms left shows "Loading ad in 6 seconds ...".
            progressText.setText("Loading ad in " + millisUntilFinished / 1000 + " seconds ...");
        }

    }
}
