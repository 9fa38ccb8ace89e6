// Stand-in for Firebase Auth's internal state listener (com.google.firebase:firebase-auth, not served), under the name the app's copy uses.
package app.auth;

public interface AuthStateListener {
}
