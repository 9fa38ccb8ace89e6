package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzafm;

import com.google.firebase.auth.FirebaseUser;

public interface AuthCallback {
    /**
     * Called on completion with the response and the user.
     */
    void onComplete(zzafm response, FirebaseUser token);
}
