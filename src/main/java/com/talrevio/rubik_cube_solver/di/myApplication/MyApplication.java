package com.talrevio.rubik_cube_solver.di.myApplication;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.FirebaseApp;

import app.ads.AdManager;
import app.ads.BillingManager;
import app.ads.PreferencesStore;
import app.analytics.CrashHandler;
import game.SavedGame;

/**
 * The application: builds the preferences and the ad manager once, and holds the state screens share.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    /** The last game left on the playable cube, or null. */
    public static SavedGame savedGame;
    /** Set true when the solution playback has played its last move. */
    public static final MutableLiveData<Boolean> movesFinished = new MutableLiveData<>();

    public AdManager adManager;
    public BillingManager billingManager;
    private PreferencesStore preferencesStore;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        FirebaseApp.initializeApp(this);
        preferencesStore = new PreferencesStore(this);
        adManager = new AdManager(preferencesStore);
        billingManager = new BillingManager(this);
    }

    public PreferencesStore getPreferencesStore() {
        return preferencesStore;
    }

    public AdManager getAdsManager() {
        return adManager;
    }
}
