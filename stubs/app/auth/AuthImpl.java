// Stand-in for Firebase Auth's internal auth object (com.google.firebase:firebase-auth, not served), under the name the app's copy uses.
package app.auth;

import com.google.firebase.FirebaseApp;

public final class AuthImpl {
    public final FirebaseApp app;

    public AuthImpl(FirebaseApp app) {
        this.app = app;
    }
}
