/*
 * Holds a process-wide singleton whose construction reads RewardedRequest.instance and creates
 * v.d_2.c once if it is still null.
 */
package app.auth;

public final class AuthHolder {
    public static final AuthHolder instance = new AuthHolder();

    public final RewardedRequest provider;

    public AuthHolder() {
        RewardedRequest request = RewardedRequest.instance;
        if (v.d_2.c == null) v.d_2.c = new v.d_2(5);
        this.provider = request;
    }
}
