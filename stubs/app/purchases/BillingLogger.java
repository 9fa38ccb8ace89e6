// Stand-in for a Play Billing internal (billing-override testing), under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.purchases;

public class BillingLogger {
    public void recordResult(int event, int operation, BillingResponseResult result) {
    }
}
