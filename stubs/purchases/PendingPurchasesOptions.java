// Billing stand-in (Google Play Billing is a service, not here): which pending purchases the client accepts.
package purchases;

public final class PendingPurchasesOptions {
    public boolean oneTimeProductsEnabled;
    public boolean prepaidPlansEnabled;
}
