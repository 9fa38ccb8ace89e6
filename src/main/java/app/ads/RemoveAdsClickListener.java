/*
 * Click listener selected by kind: 0 shows a please-wait toast and starts the billing purchase
 * flow for the remove_ads product, and any other value finishes the activity.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;

public final class RemoveAdsClickListener implements View.OnClickListener {
    // 0: start the remove-ads purchase, otherwise close the activity
    public final int kind;
    public final Activity activity;

    public RemoveAdsClickListener(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                // The toast is shown before the purchase flow is launched, so the user gets
                // feedback while billing starts.
                Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.please_wait), Toast.LENGTH_SHORT).show();
                AppContainer.instance().billingManager().launchPurchaseFlow(activity, "remove_ads");
                return;
            default:
                activity.finish();
                return;
        }
    }
}
