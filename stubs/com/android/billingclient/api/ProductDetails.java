// Stand-in for Google Play Billing's ProductDetails. A subscription has one offer: a free trial
// phase, then a stand-in weekly price; a one-time product has no subscription offers.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        return Collections.singletonList(new SubscriptionOfferDetails(productId + "-offer"));
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        public List<PricingPhase> getPricingPhaseList() {
            return Arrays.asList(new PricingPhase("Free"), new PricingPhase("$1.99"));
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
