package app.ads;

/**
 * Keys of the app's stored flags and counters; PreferencesStore stores each under its name().
 */
public enum PrefKey {
    IS_APP_PREMIUM,
    IS_APP_ADS_FREE,
    IS_CUBES_UNLOCK,
    SHOW_RATING_DIALOG,
    SCAN_LIMIT,
    MANUAL_LIMIT
}
