// Stand-in for Firebase App Check's token result (firebase-appcheck, not served), under the name CallbackHelper uses.
package appcheckimpl;

import appcheckerrors.AppCheckException;

public final class TokenResult {
    public final String token;
    public final AppCheckException error;

    public TokenResult(String token, AppCheckException error) {
        this.token = token;
        this.error = error;
    }
}
