/*
 * Owns the billing connection and starts purchases. The constructor builds the client with pending
 * one-time purchases enabled and a PurchaseUpdateListener for purchase updates. It then connects
 * at once so BillingConnectionListener can run its setup queries. launchPurchaseFlow and
 * startProTrial each query details for a single product and pass them to a ProductDetailsListener,
 * which launches the purchase flow. The static showPremiumActivated and restartApp record
 * entitlements in PreferencesStore and relaunch MainActivity; PurchaseUpdateListener calls both
 * after a purchase.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import billing.BillingConnection;
import billing.BillingLogger;
import billing.ClientBuilder;
import billing.ProductQuery;
import billing.ProductQueryBuilder;
import billing.ProductQueryParams;

import collect.ImmutableArrayList;
import collect.ImmutableLists;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.MainActivity;

import app.di.AppContainer;

import java.util.ArrayList;
import java.util.List;

import purchases.PendingPurchasesOptions;

import query.ProductQueryParamsBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    public static String pendingProductType = "";
    /**
     * Incremented by BillingConnectionListener.retryConnection, which stops reconnecting once it
     * reaches 3.
     */
    public int retryCount;
    /**
     * Replaced by PurchaseUpdateListener whenever product details arrive; null until the first
     * response.
     */
    public List productDetails;
    public final BillingConnection billingClient;

    public static String pendingSku = "";

    public BillingManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new ArrayList<>();
        Log.d("BillingManagerV5", "BillingManagerV5: init");
        ClientBuilder payParam = new ClientBuilder(context);
        PendingPurchasesOptions billingPurchaseParams = new PendingPurchasesOptions();
        // Must stay true, because the check below throws IllegalArgumentException when one-time
        // pending purchases are off.
        billingPurchaseParams.oneTimeProductsEnabled = true;
        billingPurchaseParams.prepaidPlansEnabled = false;
        payParam.pendingPurchases = billingPurchaseParams;
        payParam.purchasesListener = new PurchaseUpdateListener(this);
        if (payParam.purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (payParam.pendingPurchases == null || !payParam.pendingPurchases.oneTimeProductsEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        BillingConnection billingClient2;

        // The listener is always set above, so the first branch runs. isLoggingEnabled then picks
        // either a BillingLogger, which is assignable to BillingConnection, or a plain
        // BillingConnection.
        if (payParam.purchasesListener != null) {
            PendingPurchasesOptions pendingOptions = payParam.pendingPurchases;
            PurchaseUpdateListener purchasesUpdatedListener = payParam.purchasesListener;
            if (payParam.isLoggingEnabled()) {
                BillingLogger billingLogger = new BillingLogger(pendingOptions, context, purchasesUpdatedListener);
                billingClient2 = billingLogger;
            } else {
                BillingConnection googlePlayClient = new BillingConnection(pendingOptions, context, purchasesUpdatedListener);
                billingClient2 = googlePlayClient;
            }
        } else {
            PendingPurchasesOptions pendingOptions = payParam.pendingPurchases;
            if (payParam.isLoggingEnabled()) {
                BillingLogger billingLogger = new BillingLogger(pendingOptions, context);
                billingClient2 = billingLogger;
            } else {
                BillingConnection googlePlayClient = new BillingConnection(pendingOptions, context);
                billingClient2 = googlePlayClient;
            }
        }
        this.billingClient = billingClient2;
        // Connecting last means the setup result, handled in
        // BillingConnectionListener.onSetupFinished, can use the fully assigned billingClient.
        this.billingClient.connect(new BillingConnectionListener(this));

    }


    /**
     * Looks up productId as an in-app product. Mode 1 sends the result to the one-time branch of
     * ProductDetailsListener, which uses only the first returned product and does nothing if none
     * is found.
     */
    public final void launchPurchaseFlow(Activity activity, String productId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Object[] products = new Object[1];
        ProductQueryBuilder inAppProductList = new ProductQueryBuilder();
        inAppProductList.productId = productId;
        inAppProductList.productType = "inapp";
        products[0] = inAppProductList.build();
        ImmutableArrayList productList = ImmutableLists.ofArray(1, products);
        ProductQueryParamsBuilder queryProductDetailsParams = new ProductQueryParamsBuilder(0);
        queryProductDetailsParams.setProductList(productList);
        ProductQueryParams list = queryProductDetailsParams.build();
        BillingConnection client = this.billingClient;
        if (client != null) {
            client.queryProductDetails(list, new ProductDetailsListener(this, activity, 1));
        }
    }

    /**
     * Same lookup for the fixed subscription id. Mode 0 selects the subscription branch, which
     * throws if that product has no usable subscription offer token.
     */
    public final void startProTrial(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
            ProductQuery[] subsProducts = new ProductQuery[1];
            ProductQueryBuilder inAppProductList2 = new ProductQueryBuilder();
            inAppProductList2.productId = "pro_version_trial";
            inAppProductList2.productType = "subs";
            subsProducts[0] = inAppProductList2.build();

            ArrayList productList2 = CollectionsKt.arrayListOf(subsProducts);

            ProductQueryParamsBuilder queryProductDetailsParams2 = new ProductQueryParamsBuilder(0);
            queryProductDetailsParams2.setProductList(productList2);
            ProductQueryParams list2 = queryProductDetailsParams2.build();

            BillingConnection client = this.billingClient;
            if (client != null) {
                client.queryProductDetails(list2, new ProductDetailsListener(this, activity, 0));
            }

    }

    /**
     * Sets both the ads-free and premium flags, each committed synchronously by PreferencesStore,
     * before the long toast and the restart, so the flags are stored before MainActivity launches
     * again.
     */
    public static void showPremiumActivated() {
        Log.d("BillingManagerV5", "makeAppPremium: ");
        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_APP_ADS_FREE);
        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_APP_PREMIUM);
        Toast.makeText(AppContainer.getApplication(), "Subscription activated, Enjoy! Please Restart the App", 1).show();
        restartApp();
    }

    /**
     * Starts MainActivity from the application context rather than from an activity, using the
     * intent flags set below. It is also called after remove_ads and all_cubes purchases.
     */
    public static void restartApp() {
        MyApplication application = AppContainer.getApplication();
        Intent intent = new Intent(application, MainActivity.class);
        intent.setFlags(268468224);
        AppContainer.getApplication().startActivity(intent);
    }
}
