/*
 * Builds an AuthImpl for the given FirebaseApp, then initializes BackgroundDetector with the app's
 * Application context and registers a BackgroundStateListener that refers back to this holder.
 */
package app.auth;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import com.google.firebase.FirebaseApp;

public final class BackgroundAuthInitializer {
    public final AuthImpl auth;

    public BackgroundAuthInitializer(FirebaseApp app) {
        AuthImpl impl = new AuthImpl(app);
        auth = impl;
        // The cast requires getApplicationContext() to return an Application; otherwise
        // construction stops with ClassCastException after the AuthImpl is made.
        BackgroundDetector.initialize((Application) app.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
    }
}
