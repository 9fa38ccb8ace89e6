package listeners;

import android.util.Log;

import app.ads.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Billing answers at connection time. Kind 7 receives the trial subscription's details and keeps
 * its first and last pricing phases for the premium screen (the first is "Free" during a trial);
 * kind 8 receives the in-app purchases already owned.
 */
public final class BillingCallback implements ProductDetailsResponseListener, PurchasesResponseListener {
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() != 0 || productDetailsList.isEmpty()) {
            return;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetailsList.get(0).getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        BillingManager.pendingSku = phases.get(0).getFormattedPrice();
        BillingManager.pendingProductType = phases.get(phases.size() - 1).getFormattedPrice();
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("BillingManagerV5", "owned in-app purchases: " + purchases.size());
    }
}
