package listeners;

import android.util.Log;

import app.ads.BillingManager;

import billing.BillingStatus;
import billing.ProductDetailsCallback;
import billing.ProductInfo;
import billing.SubscriptionOffer;

import java.util.List;

/**
 * Billing answers at connection time. Kind 7 receives the trial subscription's details and keeps
 * its first and last pricing phases for the premium screen (the first is "Free" during a trial);
 * kind 8 receives the in-app purchases already owned.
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
    }
}
