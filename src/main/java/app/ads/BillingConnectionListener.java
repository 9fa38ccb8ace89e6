/*
 * Reacts to billing connection setup. On a successful result it queries details for three one-time
 * products and one subscription, then queries the one-time purchases the user already owns, and
 * retryConnection reconnects after a delay. The one-time product details go to
 * PurchaseUpdateListener, which stores them in BillingManager.productDetails. Every query goes
 * through the manager's billingClient and is skipped when that is null. retryCount lives on the
 * manager, so the retry limit counts across every listener created for it.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import billing.BillingConnection;
import billing.BillingResponses;
import billing.BillingStatus;
import billing.ProductQuery;
import billing.ProductQueryBuilder;
import billing.ProductQueryParams;
import billing.QueryPurchasesTask;

import collect.ImmutableArrayList;
import collect.ImmutableLists;

import java.util.ArrayList;

import listeners.BillingCallback;

import query.ProductQueryParamsBuilder;

import tasks.TimeoutRunnable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingConnectionListener {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    public final void onSetupFinished(BillingStatus billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 runs the queries; any other result leaves everything untouched
        // here.
        if (billingResult.responseCode == 0) {
            BillingManager billingManager = this.manager;
            // Query the one-time products
            Log.d("BillingManagerV5", "showProducts: ");
            // Sized for exactly three entries because ImmutableLists.ofArray is given the count 3
            // below.
            Object[] products = new Object[3];
            ProductQueryBuilder inAppProductList = new ProductQueryBuilder();
            inAppProductList.productId = "remove_ads";
            inAppProductList.productType = "inapp";
            products[0] = inAppProductList.build();
            ProductQueryBuilder inAppProductList2 = new ProductQueryBuilder();
            inAppProductList2.productId = "get_premium";
            inAppProductList2.productType = "inapp";
            products[1] = inAppProductList2.build();
            ProductQueryBuilder inAppProductList3 = new ProductQueryBuilder();
            inAppProductList3.productId = "all_cubes";
            inAppProductList3.productType = "inapp";
            products[2] = inAppProductList3.build();
            ImmutableArrayList productList = ImmutableLists.ofArray(3, products);
            ProductQueryParamsBuilder queryProductDetailsParams = new ProductQueryParamsBuilder(0);
            queryProductDetailsParams.setProductList(productList);
            ProductQueryParams list = queryProductDetailsParams.build();
            BillingConnection client = billingManager.billingClient;
            if (client != null) {
                client.queryProductDetails(list, new PurchaseUpdateListener(billingManager));
            }
            // Errors while building or sending the subscription query are caught so the
            // owned-purchases query below still runs.
            try {
                ProductQuery[] subsProducts = new ProductQuery[1];
                ProductQueryBuilder subsProductBuilder = new ProductQueryBuilder();
                subsProductBuilder.productId = "pro_version_trial";
                subsProductBuilder.productType = "subs";
                subsProducts[0] = subsProductBuilder.build();
                ArrayList productList2 = CollectionsKt.arrayListOf(subsProducts);
                ProductQueryParamsBuilder queryProductDetailsParams2 = new ProductQueryParamsBuilder(0);
                queryProductDetailsParams2.setProductList(productList2);
                ProductQueryParams list2 = queryProductDetailsParams2.build();
                BillingConnection billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.queryProductDetails(list2, new BillingCallback(7));
                }
            } catch (Exception e2) {
                e2.getLocalizedMessage();
            }
            // Query the purchases already owned
            BillingConnection purchasesClient = billingManager.billingClient;
            if (purchasesClient != null) {
                BillingCallback processPurchases = new BillingCallback(8);
                // A client that is not ready is not queried; the disconnected status is logged
                // instead.
                if (!purchasesClient.isReady()) {
                    BillingStatus purchasesResult = BillingResponses.disconnected;
                    purchasesClient.logResult(2, 11, purchasesResult);
                    Intrinsics.checkNotNullParameter(purchasesResult, "p0");
                } else if (BillingConnection.submitTask(new QueryPurchasesTask(purchasesClient, "inapp", processPurchases, 1), 30000L, new TimeoutRunnable(purchasesClient, processPurchases, 17), purchasesClient.getUiHandler(), purchasesClient.getExecutor()) == null) {
                    BillingStatus purchasesResult = purchasesClient.currentErrorResult();
                    purchasesClient.logResult(25, 11, purchasesResult);
                    Intrinsics.checkNotNullParameter(purchasesResult, "p0");
                }
            }
        }
    }

    public final void retryConnection() {
        final BillingManager billingManager = manager;
        // Counting before the check limits retries to two: the first call makes the count 1 and
        // the second makes it 2, both scheduling a reconnect, while the third reaches 3 and stops.
        billingManager.retryCount++;
        if (billingManager.retryCount < 3) {
            // After 10 seconds on the main thread it reconnects with a new listener, so a
            // successful setup repeats all the queries above.
            new Handler(Looper.getMainLooper()).postDelayed(() -> billingManager.billingClient.connect(new BillingConnectionListener(billingManager)), 10000L);
        }
    }
}
