/*
 * Exposes the shared SharedInstance as DEFAULTS, fetched once when this class is first
 * initialized.
 */
package app.settings;

import app.config.ConfigSource;
import app.core.SharedInstance;

public final class SettingsDefaults implements ConfigSource {
    public static final SharedInstance DEFAULTS;

    static {
        DEFAULTS = SharedInstance.getInstance();
    }
}
