/*
 * Turns a click on PremiumActivity into one action chosen by the integer code fixed at
 * construction. Code 0 starts the pro trial, 1 closes the screen, 2 opens the cancel-subscription
 * page, 3 opens the terms page, and every other code opens the privacy policy page. Pages open
 * through an ACTION_VIEW intent, and only when URLUtil accepts the address.
 */
package app.ui.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import com.talrevio.rubik_cube_solver.presentation.activity.PremiumActivity;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;
import app.ads2.AppLogger;

// Handles the PremiumActivity buttons; action tells which button was clicked.
public final class PremiumClickListener implements View.OnClickListener {
    public final int action;
    public final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AppContainer.get().billingManager().startProTrial(activity);
                return;
            case 1:
                activity.finish();
                return;
            case 2:
                // Only this branch is wrapped in a try. If reading the string or startActivity
                // throws, for example when no app handles the intent, the message is logged with
                // the ERROR tag and the click does nothing else.
                try {
                    if (URLUtil.isValidUrl(activity.getString(R.string.cancel_subscription_url))) {
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(activity.getString(R.string.cancel_subscription_url))));
                    }
                } catch (Exception e) {
                    AppLogger.log("showCancelSub: ", e.getLocalizedMessage(), "ERROR");
                }
                return;
            case 3:
                if (URLUtil.isValidUrl("https://publisher.example/terms-conditions.html")) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://publisher.example/terms-conditions.html")));
                }
                return;
            default:
                if (URLUtil.isValidUrl("https://publisher.example/privacy-policy.html")) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://publisher.example/privacy-policy.html")));
                }
                return;
        }
    }
}
