/*
 * Receives billing results for BillingManager in two roles. As the product details callback, it
 * stores the returned list in BillingManager.productDetails. As the purchase update handler, it
 * walks every purchase of a successful update and reads its token from the purchase JSON. It then
 * unlocks features in PreferencesStore by the first entry of purchase.a(), shows toasts,
 * relaunches MainActivity and acknowledges the purchase through the manager's billingClient.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import billing.AcknowledgeParams;
import billing.BillingConnection;
import billing.BillingStatus;
import billing.ProductDetailsCallback;

import com.android.billingclient.api.Purchase;
import com.rubikscube.cubesolver.speedcube.R;

import app.di.AppContainer;

import handlers.ActivityResultHandler;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements ProductDetailsCallback {
    public final BillingManager manager;

    public PurchaseUpdateListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onProductDetailsResponse(List p0) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(p0, "prodDetailsList");
        Log.d("BillingManagerV5", "showProducts: queryProductDetailsAsync size" + p0.size());
        // Replaces any earlier list rather than merging, so the last response wins.
        billingManager.productDetails = p0;
    }

    public final void onPurchasesUpdated(BillingStatus billingResult, List purchases) {
        BillingManager billingManager = this.manager;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-zero response code, or a null list, is ignored without feedback.
        if (billingResult.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                Log.d("BillingManagerV5", "verifySubPurchase: ");
                JSONObject jsonPurchase = purchase.c;
                // Uses the "token" field and falls back to "purchaseToken" when it is absent.
                String str = jsonPurchase.optString("token", jsonPurchase.optString("purchaseToken"));
                if (str == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                } else {
                    AcknowledgeParams ackParams = new AcknowledgeParams(0);
                    ackParams.purchaseToken = str;

                    // The id checks are independent, and a matching purchase relaunches
                    // MainActivity and still gets the generic success toast and acknowledgement
                    // below. Example: an all_cubes purchase sets IS_CUBES_UNLOCK, shows the unlock
                    // toast and restarts, then shows the success toast and is acknowledged.
                    if (((String) purchase.a().get(0)).equals("remove_ads")) {
                        Log.d("BillingManagerV5", "makeAppAdsFree: ");
                        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_APP_ADS_FREE);
                        Toast.makeText(AppContainer.getApplication(), "Subscription activated, Enjoy! Please Restart the App", 1).show();
                        BillingManager.restartApp();
                    }

                    if (((String) purchase.a().get(0)).equals("get_premium")) {
                        // get_premium and pro_version_trial share the same handler, which sets
                        // both the ads-free and premium flags.
                        BillingManager.showPremiumActivated();
                    }
                    if (((String) purchase.a().get(0)).equals("pro_version_trial")) {
                        BillingManager.showPremiumActivated();
                    }

                    if (((String) purchase.a().get(0)).equals("all_cubes")) {
                        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_CUBES_UNLOCK);
                        Toast.makeText(AppContainer.getApplication(), "All Cubes Unlocked, Enjoy! Please Restart the App", 1).show();
                        BillingManager.restartApp();
                    }

                    Toast.makeText(AppContainer.getApplication(), AppContainer.getApplication().getString(R.string.inapp_success_meaage), 1).show();
                    BillingConnection client = billingManager.billingClient;
                    if (client != null) {
                        // Acknowledged once per purchase, after its flags are committed.
                        client.acknowledgePurchase(ackParams, new ActivityResultHandler(purchase, 3));
                    }
                }
            }
        }
    }
}
