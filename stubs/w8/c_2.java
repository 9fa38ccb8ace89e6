// Stand-in for firebase-config's FirebaseRemoteConfigClientException (not served), under the name
// RemoteConfigRollouts throws.
package w8;

public final class c_2 extends Exception {
    public c_2(String message, Throwable cause) {
        super(message, cause);
    }
}
