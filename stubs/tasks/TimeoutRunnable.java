// Billing stand-in (Google Play Billing is a service, not here): answers an owned-purchases query that
// timed out, with the service-timeout result and no purchases.
package tasks;

import billing.BillingConnection;
import billing.BillingStatus;

import java.util.Collections;

import listeners.BillingCallback;

public final class TimeoutRunnable implements Runnable {
    private final BillingCallback callback;

    public TimeoutRunnable(BillingConnection client, BillingCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onQueryPurchasesResponse(new BillingStatus(-3), Collections.emptyList());
    }
}
