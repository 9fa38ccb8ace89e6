// Stand-in for a firebase-auth internal (not served), under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.crypto;

public final class PublicKeyBytes {
    public final String value;

    public PublicKeyBytes(String value) {
        this.value = value;
    }
}
