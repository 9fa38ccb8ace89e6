/*
 * Turns a product details response into a purchase flow on the stored activity. mode selects the
 * branch: 0 treats the first product as a subscription and uses the token of its first
 * subscription offer. Any other value treats it as a one-time product and uses its one-time offer
 * token when present. Both branches wrap the single product's parameters in a flow builder with a
 * subscription update builder marked enabled, then build the flow parameters and launch them
 * through the manager's billingClient. An empty list only produces a log line.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import billing.BillingConnection;
import billing.ProductDetailsCallback;
import billing.ProductInfo;
import billing.ProductParams;
import billing.PurchaseFlowParams;
import billing.SubscriptionOffer;

import collect.ImmutableArrayList;
import collect.ImmutableLists;

import flow.FlowParamsBuilder;
import flow.SubscriptionUpdateBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsListener implements ProductDetailsCallback {

    public final BillingManager manager;
    public final Activity activity;

    /**
     * BillingManager passes 0 from startProTrial and 1 from launchPurchaseFlow.
     */
    public ProductDetailsListener(BillingManager manager, Activity activity, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onProductDetailsResponse(List productDetailsList) {
        BillingManager billingManager = this.manager;
        Activity activity = this.activity;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(productDetailsList, "prodDetailsList");
                Log.d("BillingManagerV5", "showProduct sub purchase:" + "pro_version_trial" + ": queryProductDetailsAsync size" + productDetailsList.size());
                if (!productDetailsList.isEmpty()) {
                    ProductParams[] productParamsArray = new ProductParams[1];
                    ProductParams.Builder paramsBuilder = new ProductParams.Builder();
                    // Only the first returned product is used; any others are ignored.
                    ProductInfo productDetailsParams2 = (ProductInfo) productDetailsList.get(0);
                    paramsBuilder.c = productDetailsParams2;
                    // Copies the one-time offer token into the builder if present, but the
                    // subscription token assigned further down replaces it.
                    if (productDetailsParams2.getOneTimeOffer() != null) {
                        productDetailsParams2.getOneTimeOffer().getClass();
                        String str = productDetailsParams2.getOneTimeOffer().offerToken;
                        if (str != null) {
                            paramsBuilder.d = str;
                        }
                    }
                    // checkNotNull throws when the product has no subscription offer list, and
                    // get(0) throws when that list is empty.
                    List list = ((ProductInfo) productDetailsList.get(0)).subscriptionOffers;
                    Intrinsics.checkNotNull(list);
                    String str2 = ((SubscriptionOffer) list.get(0)).offerToken;
                    // A null or empty token fails with IllegalArgumentException, so no flow is
                    // launched for an offer without one.
                    if (TextUtils.isEmpty(str2)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    paramsBuilder.d = str2;
                    productParamsArray[0] = paramsBuilder.b();
                    ArrayList productDetailsParamsList = CollectionsKt.arrayListOf(productParamsArray);
                    FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
                    SubscriptionUpdateBuilder updateBuilder = new SubscriptionUpdateBuilder();
                    updateBuilder.enabled = true;
                    flowBuilder.subscriptionUpdate = updateBuilder;
                    flowBuilder.productParamsList = new ArrayList<>(productDetailsParamsList);
                    PurchaseFlowParams billingFlowParams = flowBuilder.build();
                    Log.d("BillingManagerV5", "showProduct 2 sub purchase: queryProductDetailsAsync size" + productDetailsList.size());
                    BillingConnection client = billingManager.billingClient;
                    if (client != null) {
                        // Launched on the activity given at construction; if billingClient is null
                        // nothing happens and no error is reported.
                        client.launchPurchaseFlow(activity, billingFlowParams);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(billingManager, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(productDetailsList, "prodDetailsList");
                Log.d("BillingManagerV5", "showProduct one time purchase: queryProductDetailsAsync size" + productDetailsList.size());
                // An empty list launches nothing and leaves only the log line above.
                if (!productDetailsList.isEmpty()) {
                    ProductInfo productDetails = (ProductInfo) productDetailsList.get(0);
                    ProductParams.Builder paramsBuilder = new ProductParams.Builder();
                    paramsBuilder.c = productDetails;
                    // Without a one-time offer, the builder gets no offer token in this branch,
                    // unlike the subscription branch, which throws in that case.
                    if (productDetails.getOneTimeOffer() != null) {
                        productDetails.getOneTimeOffer().getClass();
                        String str = productDetails.getOneTimeOffer().offerToken;
                        if (str != null) {
                            paramsBuilder.d = str;
                        }
                    }
                    // One element, matching the count of 1 passed to ImmutableLists.ofArray.
                    Object[] productDetailsParams = {paramsBuilder.b()};
                    ImmutableArrayList images = ImmutableLists.ofArray(1, productDetailsParams);
                    FlowParamsBuilder flowBuilder = new FlowParamsBuilder();
                    SubscriptionUpdateBuilder updateBuilder = new SubscriptionUpdateBuilder();
                    // Built the same way as in the subscription branch, including the enabled
                    // subscription update builder.
                    updateBuilder.enabled = true;
                    flowBuilder.subscriptionUpdate = updateBuilder;
                    flowBuilder.productParamsList = new ArrayList<>(images);
                    PurchaseFlowParams quotesLst = flowBuilder.build();
                    BillingConnection inputFilter = billingManager.billingClient;
                    if (inputFilter != null) {
                        inputFilter.launchPurchaseFlow(activity, quotesLst);
                    }
                }
                return;
            }
        }
    }
}
