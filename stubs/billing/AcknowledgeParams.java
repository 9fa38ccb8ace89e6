// Billing stand-in (Google Play Billing is a service, not here): the purchase to acknowledge.
package billing;

public final class AcknowledgeParams {
    public String purchaseToken;

    public AcknowledgeParams(int kind) {
    }
}
