// Stand-in for a firebase-auth internal (not served), under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.auth;

public final class ActionCodeDetails {
}
