// Billing stand-in (Google Play Billing is a service, not here): a purchase flow's settings.
package billing;

public final class PurchaseFlowParams {
}
