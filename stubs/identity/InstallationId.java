// Stand-in for the Firebase Sessions installation id value (firebase-sessions, not served), under the name SettingsHelper uses.
package identity;

public final class InstallationId {
    public final String fid;
    public final String authToken;

    public InstallationId(String fid, String authToken) {
        this.fid = fid;
        this.authToken = authToken;
    }
}
