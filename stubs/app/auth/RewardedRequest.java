// Stand-in for a Firebase Auth internal singleton (com.google.firebase:firebase-auth, not served), under the name the app's copy uses.
package app.auth;

public final class RewardedRequest {
    public static final RewardedRequest instance = new RewardedRequest();
}
