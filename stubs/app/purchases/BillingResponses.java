// Stand-in for a Play Billing internal (billing-override testing), under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.purchases;

public final class BillingResponses {
    public static final BillingResponseResult ERROR_RESULT = new BillingResponseResult(6, "");

    public static BillingResponseResult createResult(int responseCode, String debugMessage) {
        return new BillingResponseResult(responseCode, debugMessage);
    }
}
