// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): no Play
// service here. It connects at once, describes each queried product with stand-in prices, owns
// nothing, and every purchase flow ends unpaid (USER_CANCELED). Callbacks come on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;
    /** The last flow launched, for a test to see that a purchase reached the stand-in. */
    public BillingFlowParams launchedFlow;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            details.add(new ProductDetails(p.productId, p.productType));
        }
        main.post(() -> l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        main.post(() -> l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), Collections.emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlow = params;
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        main.post(() -> l.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
