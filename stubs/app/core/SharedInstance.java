// Stand-in for the shared defaults of an unidentified library (not served), under the name SettingsDefaults uses.
package app.core;

public final class SharedInstance {
    private static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }
}
