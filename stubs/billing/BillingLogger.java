// Billing stand-in (Google Play Billing is a service, not here): the billing client with logging on;
// it answers as BillingConnection does.
package billing;

import android.content.Context;

import app.ads.PurchaseUpdateListener;

import purchases.PendingPurchasesOptions;

public class BillingLogger extends BillingConnection {
    public BillingLogger(PendingPurchasesOptions options, Context context, PurchaseUpdateListener listener) {
        super(options, context, listener);
    }

    public BillingLogger(PendingPurchasesOptions options, Context context) {
        super(options, context);
    }
}
