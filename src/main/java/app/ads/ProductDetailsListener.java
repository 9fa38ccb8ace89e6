package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsListener implements ProductDetailsResponseListener {

    public final BillingManager manager;
    public final Activity activity;

    public ProductDetailsListener(BillingManager manager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        BillingManager billingManager = this.manager;
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(productDetailsList, "prodDetailsList");
                Log.d("BillingManagerV5", "showProduct sub purchase:" + "pro_version_trial" + ": queryProductDetailsAsync size" + productDetailsList.size());
                if (!productDetailsList.isEmpty()) {
                    BillingFlowParams.ProductDetailsParams[] productParamsArray = new BillingFlowParams.ProductDetailsParams[1];
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    ProductDetails productDetailsParams2 = (ProductDetails) productDetailsList.get(0);
                    paramsBuilder.setProductDetails(productDetailsParams2);
                    List list = ((ProductDetails) productDetailsList.get(0)).getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(list);
                    String str2 = ((ProductDetails.SubscriptionOfferDetails) list.get(0)).getOfferToken();
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.setOfferToken(str2);
                    productParamsArray[0] = paramsBuilder.build();
                    ArrayList productDetailsParamsList = CollectionsKt.arrayListOf(productParamsArray);
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    flowBuilder.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                    BillingFlowParams billingFlowParams = flowBuilder.build();
                    Log.d("BillingManagerV5", "showProduct 2 sub purchase: queryProductDetailsAsync size" + productDetailsList.size());
                    BillingClient client = billingManager.billingClient;
                    if (client != null) {
                        client.launchBillingFlow(activity, billingFlowParams);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(productDetailsList, "prodDetailsList");
                Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetailsList.size());
                if (!productDetailsList.isEmpty()) {
                    ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    paramsBuilder.setProductDetails(productDetails);
                    Object[] productDetailsParams = {paramsBuilder.build()};
                    List images = Arrays.asList(productDetailsParams);
                    BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                    flowBuilder.setProductDetailsParamsList(new ArrayList<>(images));
                    BillingFlowParams quotesLst = flowBuilder.build();
                    BillingClient inputFilter = billingManager.billingClient;
                    if (inputFilter != null) {
                        inputFilter.launchBillingFlow(activity, quotesLst);
                    }
                }
                return;
            }
        }
    }
}
