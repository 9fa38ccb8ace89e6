// Billing stand-in (Google Play Billing is a service, not here): the billing results the code names.
package billing;

public final class BillingResponses {
    public static final BillingStatus disconnected = new BillingStatus(-1);
}
