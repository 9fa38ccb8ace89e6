// Stand-in for a Play Billing internal (billing-override testing), under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.purchases;

public class BillingResponseResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResponseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
