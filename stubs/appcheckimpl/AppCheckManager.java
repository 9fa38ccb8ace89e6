// Stand-in for Firebase App Check's default instance (firebase-appcheck, not served), under the name CallbackHelper uses.
package appcheckimpl;

import appcheck.AppCheckToken;

public final class AppCheckManager {
    public AppCheckToken cachedToken;
    public final Object clock = new Object();
}
