// Billing stand-in (Google Play Billing is a service, not here): builds a purchase flow's settings.
package flow;

import billing.PurchaseFlowParams;

import java.util.ArrayList;

public final class FlowParamsBuilder {
    public SubscriptionUpdateBuilder subscriptionUpdate;
    public ArrayList productParamsList;

    public PurchaseFlowParams build() {
        return new PurchaseFlowParams();
    }
}
