// Stand-in for firebase-config's ConfigCacheClient (not served), under the name RemoteConfigRollouts uses:
// c() gives the cached config container (getBlocking), here the one it was made with, or null.
package x8;

import configfetch.ConfigState;

public final class d_2 {
    public final ConfigState container;

    public d_2(ConfigState container) {
        this.container = container;
    }

    public final ConfigState c() {
        return container;
    }
}
