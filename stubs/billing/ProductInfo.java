// Billing stand-in (Google Play Billing is a service, not here): a product's details. A subscription
// has one offer (a free trial, then a stand-in weekly price); a one-time product has a one-time offer.
package billing;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProductInfo {
    public final List subscriptionOffers;
    private final OneTimeOffer oneTimeOffer;

    ProductInfo(String productId, String productType) {
        boolean subscription = "subs".equals(productType);
        this.subscriptionOffers = subscription ? Collections.singletonList(new SubscriptionOffer(productId + "-offer", Arrays.asList("Free", "$1.99"))) : null;
        this.oneTimeOffer = subscription ? null : new OneTimeOffer(productId + "-offer");
    }

    public OneTimeOffer getOneTimeOffer() {
        return oneTimeOffer;
    }

    public static final class OneTimeOffer {
        public final String offerToken;

        OneTimeOffer(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
