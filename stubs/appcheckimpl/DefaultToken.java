// Stand-in for Firebase App Check's default token (firebase-appcheck, not served), under the name CallbackHelper uses.
package appcheckimpl;

import appcheck.AppCheckToken;

public final class DefaultToken extends AppCheckToken {
    public final String token;
    public final long receivedAt;
    public final long expiresIn;

    public DefaultToken(String token, long receivedAt, long expiresIn) {
        this.token = token;
        this.receivedAt = receivedAt;
        this.expiresIn = expiresIn;
    }
}
