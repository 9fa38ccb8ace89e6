// Stand-in for Firebase core (com.google.firebase, not served): the default app, holding the application context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp instance;
    public final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return context;
    }

    // The stand-in is never deleted, so it is always active.
    public void ensureActive() {
    }
}
