// Billing stand-in (Google Play Billing is a service, not here), under the names the app calls: the
// billing client. It connects at once, describes each queried product (a subscription: a free trial,
// then a stand-in weekly price), owns nothing (unless a test's own call adds to owned), and every
// purchase flow ends unpaid (USER_CANCELED). Answers come on the main looper.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.ads.BillingConnectionListener;
import app.ads.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import purchases.PendingPurchasesOptions;

public class BillingConnection {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchaseUpdateListener listener;
    private boolean ready;
    /** The purchases owned: none; only a test's own call adds one. */
    public static final List<Purchase> owned = new ArrayList<>();
    /** The last flow launched, for a test to see that a purchase reached the stand-in. */
    public PurchaseFlowParams launchedFlow;

    public BillingConnection(PendingPurchasesOptions options, Context context, PurchaseUpdateListener listener) {
        this.listener = listener;
    }

    public BillingConnection(PendingPurchasesOptions options, Context context) {
        this(options, context, null);
    }

    public void connect(BillingConnectionListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onSetupFinished(new BillingStatus(0)));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetails(ProductQueryParams params, ProductDetailsCallback callback) {
        List<ProductInfo> details = new ArrayList<>();
        for (ProductQuery product : params.products) {
            details.add(new ProductInfo(product.productId, product.productType));
        }
        main.post(() -> callback.onProductDetailsResponse(details));
    }

    /** Runs a task on the billing executor; if it has not ended after the timeout, cancels it and runs onTimeout. */
    public static Future submitTask(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(task);
        handler.postDelayed(() -> {
            if (future.cancel(true)) {
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    public Handler getUiHandler() {
        return main;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public BillingStatus currentErrorResult() {
        return BillingResponses.disconnected;
    }

    public void logResult(int reason, int operation, BillingStatus result) {
        Log.d("BillingConnection", "operation " + operation + " failed (" + reason + "): " + result.responseCode);
    }

    public void launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        launchedFlow = params;
        main.post(() -> listener.onPurchasesUpdated(new BillingStatus(1), null));
    }

    public void acknowledgePurchase(AcknowledgeParams params, AcknowledgeCallback callback) {
        main.post(() -> callback.onAcknowledged(new BillingStatus(0)));
    }

    public interface AcknowledgeCallback {
        void onAcknowledged(BillingStatus result);
    }
}
