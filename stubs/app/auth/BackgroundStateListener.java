// Stand-in for Firebase Auth's background listener of its token refresher (com.google.firebase:firebase-auth, not served), under the name the app's copy uses.
package app.auth;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final BackgroundAuthInitializer owner;

    public BackgroundStateListener(BackgroundAuthInitializer owner) {
        this.owner = owner;
    }

    @Override
    public void onBackgroundStateChanged(boolean background) {
    }
}
