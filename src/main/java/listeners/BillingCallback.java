package listeners;

import android.util.Log;

import app.ads.BillingManager;
import app.ads.PrefKey;
import app.ads.PreferencesStore;
import app.di.AppContainer;

import billing.BillingStatus;
import billing.ProductDetailsCallback;
import billing.ProductInfo;
import billing.SubscriptionOffer;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Billing answers at connection time. Kind 7 receives the trial subscription's details and keeps
 * its first and last pricing phases for the premium screen (the first is "Free" during a trial);
 * kind 8 receives the in-app purchases already owned and gives back their flags.
 */
public final class BillingCallback implements ProductDetailsCallback {
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(List productDetailsList) {
        if (productDetailsList.isEmpty()) {
            return;
        }
        List offers = ((ProductInfo) productDetailsList.get(0)).subscriptionOffers;
        if (offers == null || offers.isEmpty()) {
            return;
        }
        List<String> phases = ((SubscriptionOffer) offers.get(0)).pricingPhases;
        BillingManager.pendingSku = phases.get(0);
        BillingManager.pendingProductType = phases.get(phases.size() - 1);
    }

    public final void onQueryPurchasesResponse(BillingStatus billingResult, List purchases) {
        Log.d("BillingManagerV5", "owned in-app purchases: " + purchases.size());
        // Each owned product gives the flags its purchase gives (PurchaseUpdateListener), flags only:
        // this runs at every start.
        PreferencesStore store = AppContainer.getApplication().getPreferencesStore();
        for (Purchase purchase : (List<Purchase>) purchases) {
            List<String> products = purchase.a();
            if (products.contains("remove_ads") || products.contains("get_premium")) {
                store.setFlag(PrefKey.IS_APP_ADS_FREE);
            }
            if (products.contains("get_premium")) {
                store.setFlag(PrefKey.IS_APP_PREMIUM);
            }
            if (products.contains("all_cubes")) {
                store.setFlag(PrefKey.IS_CUBES_UNLOCK);
            }
        }
    }
}
