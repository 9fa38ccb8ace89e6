// Billing stand-in (Google Play Billing is a service, not here): the owned-purchases query, run on the
// billing executor. It answers with BillingConnection.owned (empty unless a test's own call adds to it),
// on the main looper.
package billing;

import java.util.ArrayList;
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
        client.getUiHandler().post(() -> callback.onQueryPurchasesResponse(new BillingStatus(0), new ArrayList<>(BillingConnection.owned)));
        return null;
    }
}
