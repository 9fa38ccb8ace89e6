// Billing stand-in (Google Play Billing is a service, not here): a billing result, its response code
// (0 OK, 1 user canceled, -1 service disconnected, -3 service timeout).
package billing;

public final class BillingStatus {
    public final int responseCode;

    public BillingStatus(int responseCode) {
        this.responseCode = responseCode;
    }
}
