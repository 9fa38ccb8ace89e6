/*
 * Gives one shared access point to the application object and its services. Each getter reads
 * MyApplication.instance at call time and caches nothing, and several names return the same
 * object, so any of them may be used.
 */
package app.di;

import app.ads.AdManager;
import app.ads.BillingManager;
import app.ads.PreferencesStore;

import com.talrevio.rubik_cube_solver.di.myApplication.MyApplication;

/**
 * The app's service locator: hands out the application and the services MyApplication builds.
 */
public final class AppContainer {
    /**
     * Created eagerly at class load; getInstance, get and instance all return it, and it holds no
     * state of its own.
     */
    private static final AppContainer INSTANCE = new AppContainer();

    private AppContainer() {
    }

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public static AppContainer get() {
        return INSTANCE;
    }

    public static AppContainer instance() {
        return INSTANCE;
    }

    public static MyApplication getApplication() {
        return MyApplication.instance;
    }

    public static MyApplication getApp() {
        return MyApplication.instance;
    }

    /**
     * Preferences are fetched through MyApplication's getter on each call; the four alias methods
     * below all delegate here.
     */
    public PreferencesStore getPreferences() {
        return MyApplication.instance.getPreferencesStore();
    }

    public PreferencesStore getPreferencesStore() {
        return getPreferences();
    }

    public PreferencesStore preferencesStore() {
        return getPreferences();
    }

    public PreferencesStore appPreferences() {
        return getPreferences();
    }

    public PreferencesStore getPrefs() {
        return getPreferences();
    }

    public AdManager getAdManager() {
        return MyApplication.instance.adManager;
    }

    public AdManager adManager() {
        return getAdManager();
    }

    /**
     * Returns a new Navigator on each call; Navigator keeps no state, so instances need not be
     * shared.
     */
    public Navigator getNavigator() {
        return new Navigator();
    }

    public BillingManager billingManager() {
        return MyApplication.instance.billingManager;
    }

    public BillingManager getBillingManager() {
        return billingManager();
    }
}
