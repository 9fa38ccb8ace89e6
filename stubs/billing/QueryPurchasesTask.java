// Billing stand-in (Google Play Billing is a service, not here): the owned-purchases query, run on the
// billing executor. Nothing is owned; the answer comes on the main looper.
package billing;

import java.util.Collections;
import java.util.concurrent.Callable;

import listeners.BillingCallback;

public final class QueryPurchasesTask implements Callable<Object> {
    private final BillingConnection client;
    private final BillingCallback callback;

    public QueryPurchasesTask(BillingConnection client, String productType, BillingCallback callback, int kind) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() {
        client.getUiHandler().post(() -> callback.onQueryPurchasesResponse(new BillingStatus(0), Collections.emptyList()));
        return null;
    }
}
