package app.auth;

import android.app.Application;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import l6.h_2;

public final class BackgroundAuthInitializer {
    public final AuthImpl auth;

    public BackgroundAuthInitializer(h_2 app) {
        app.a();
        AuthImpl impl = new AuthImpl(app);
        auth = impl;
        // The detector is initialized with the application context before this initializer's
        // listener is added.
        BackgroundDetector.initialize((Application) app.a.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
    }
}
