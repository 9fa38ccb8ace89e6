// Billing stand-in (Google Play Billing is a service, not here): a purchase flow's subscription-update settings.
package flow;

public final class SubscriptionUpdateBuilder {
    public boolean enabled;
}
