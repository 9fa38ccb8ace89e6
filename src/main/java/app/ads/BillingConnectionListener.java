package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import listeners.BillingCallback;

public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingConnectionListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingManager billingManager = this.manager;
            // Query the one-time products
            Log.d("BillingManagerV5", "showProducts: ");
            Object[] products = new Object[3];
            QueryProductDetailsParams.Product.Builder inAppProductList = QueryProductDetailsParams.Product.newBuilder();
            inAppProductList.setProductId("remove_ads");
            inAppProductList.setProductType("inapp");
            products[0] = inAppProductList.build();
            QueryProductDetailsParams.Product.Builder inAppProductList2 = QueryProductDetailsParams.Product.newBuilder();
            inAppProductList2.setProductId("get_premium");
            inAppProductList2.setProductType("inapp");
            products[1] = inAppProductList2.build();
            QueryProductDetailsParams.Product.Builder inAppProductList3 = QueryProductDetailsParams.Product.newBuilder();
            inAppProductList3.setProductId("all_cubes");
            inAppProductList3.setProductType("inapp");
            products[2] = inAppProductList3.build();
            List productList = Arrays.asList(products);
            QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder();
            queryProductDetailsParams.setProductList(productList);
            QueryProductDetailsParams list = queryProductDetailsParams.build();
            BillingClient client = billingManager.billingClient;
            if (client != null) {
                client.queryProductDetailsAsync(list, new PurchaseUpdateListener(billingManager));
            }
            try {
                QueryProductDetailsParams.Product[] subsProducts = new QueryProductDetailsParams.Product[1];
                QueryProductDetailsParams.Product.Builder subsProductBuilder = QueryProductDetailsParams.Product.newBuilder();
                subsProductBuilder.setProductId("pro_version_trial");
                subsProductBuilder.setProductType("subs");
                subsProducts[0] = subsProductBuilder.build();
                ArrayList productList2 = CollectionsKt.arrayListOf(subsProducts);
                QueryProductDetailsParams.Builder queryProductDetailsParams2 = QueryProductDetailsParams.newBuilder();
                queryProductDetailsParams2.setProductList(productList2);
                QueryProductDetailsParams list2 = queryProductDetailsParams2.build();
                BillingClient billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.queryProductDetailsAsync(list2, new BillingCallback(7));
                }
            } catch (Exception e2) {
                e2.getLocalizedMessage();
            }
            // Query the purchases already owned
            BillingClient purchasesClient = billingManager.billingClient;
            if (purchasesClient != null) {
                BillingCallback processPurchases = new BillingCallback(8);
                purchasesClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), processPurchases);
            }
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        final BillingManager billingManager = manager;
        billingManager.retryCount++;
        if (billingManager.retryCount < 3) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> billingManager.billingClient.startConnection(new BillingConnectionListener(billingManager)), 10000L);
        }
    }
}
