// Billing stand-in (Google Play Billing is a service, not here): a subscription offer, its token and the
// formatted price of each of its pricing phases.
package billing;

import java.util.List;

public final class SubscriptionOffer {
    public final String offerToken;
    public final List<String> pricingPhases;

    SubscriptionOffer(String offerToken, List<String> pricingPhases) {
        this.offerToken = offerToken;
        this.pricingPhases = pricingPhases;
    }
}
