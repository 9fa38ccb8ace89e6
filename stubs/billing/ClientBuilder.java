// Billing stand-in (Google Play Billing is a service, not here): the billing client's builder settings.
package billing;

import android.content.Context;

import app.ads.PurchaseUpdateListener;

import purchases.PendingPurchasesOptions;

public final class ClientBuilder {
    public PendingPurchasesOptions pendingPurchases;
    public PurchaseUpdateListener purchasesListener;

    public ClientBuilder(Context context) {
    }

    public boolean isLoggingEnabled() {
        return false;
    }
}
