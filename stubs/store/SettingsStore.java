// Stand-in for the Crashlytics log store (Firebase Crashlytics, not served), under the name SettingsHelper uses.
package store;

public interface SettingsStore {
    void onEvent(long timestamp, String message);

    void reset();

    String getFallbackId();
}
