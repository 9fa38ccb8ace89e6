// Stand-in for a firebase-auth internal (not served), under the name app/billing/BillingOverrideHandler calls; only its called members.
// It decodes nothing: the value is kept as given.
package app.codec;

import app.crypto.PublicKeyBytes;

public final class Base64Codec {
    public static PublicKeyBytes decode(String value) {
        return new PublicKeyBytes(value);
    }
}
