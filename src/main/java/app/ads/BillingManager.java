package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;
import com.talrevio.rubik_cube_solver.presentation.activity.MainActivity;

import app.di.AppContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {
    public static String pendingProductType = "";
    public int retryCount;
    public List productDetails;
    public final BillingClient billingClient;

    public static String pendingSku = "";

    public BillingManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        new ArrayList<>();
        Log.d("BillingManagerV5", "BillingManagerV5: init");
        BillingClient.Builder payParam = BillingClient.newBuilder(context);
        PendingPurchasesParams.Builder billingPurchaseParams = PendingPurchasesParams.newBuilder();
        billingPurchaseParams.enableOneTimeProducts();
        payParam.enablePendingPurchases(billingPurchaseParams.build());
        payParam.setListener(new PurchaseUpdateListener(this));

        BillingClient billingClient2 = payParam.build();
        this.billingClient = billingClient2;
        this.billingClient.startConnection(new BillingConnectionListener(this));

    }


    public final void launchPurchaseFlow(Activity activity, String productId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Object[] products = new Object[1];
        QueryProductDetailsParams.Product.Builder inAppProductList = QueryProductDetailsParams.Product.newBuilder();
        inAppProductList.setProductId(productId);
        inAppProductList.setProductType("inapp");
        products[0] = inAppProductList.build();
        List productList = Arrays.asList(products);
        QueryProductDetailsParams.Builder queryProductDetailsParams = QueryProductDetailsParams.newBuilder();
        queryProductDetailsParams.setProductList(productList);
        QueryProductDetailsParams list = queryProductDetailsParams.build();
        BillingClient client = this.billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(list, new ProductDetailsListener(this, activity, 1));
        }
    }

    public final void startProTrial(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
            QueryProductDetailsParams.Product[] subsProducts = new QueryProductDetailsParams.Product[1];
            QueryProductDetailsParams.Product.Builder inAppProductList2 = QueryProductDetailsParams.Product.newBuilder();
            inAppProductList2.setProductId("pro_version_trial");
            inAppProductList2.setProductType("subs");
            subsProducts[0] = inAppProductList2.build();

            ArrayList productList2 = CollectionsKt.arrayListOf(subsProducts);

            QueryProductDetailsParams.Builder queryProductDetailsParams2 = QueryProductDetailsParams.newBuilder();
            queryProductDetailsParams2.setProductList(productList2);
            QueryProductDetailsParams list2 = queryProductDetailsParams2.build();

            BillingClient client = this.billingClient;
            if (client != null) {
                client.queryProductDetailsAsync(list2, new ProductDetailsListener(this, activity, 0));
            }

    }

    public static void showPremiumActivated() {
        Log.d("BillingManagerV5", "makeAppPremium: ");
        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_APP_ADS_FREE);
        AppContainer.getApplication().getPreferencesStore().setFlag(PrefKey.IS_APP_PREMIUM);
        Toast.makeText(AppContainer.getApplication(), "Subscription activated, Enjoy! Please Restart the App", 1).show();
        restartApp();
    }

    public static void restartApp() {
        MyApplication application = AppContainer.getApplication();
        Intent intent = new Intent(application, MainActivity.class);
        intent.setFlags(268468224);
        AppContainer.getApplication().startActivity(intent);
    }
}
