// Stand-in for the settings-source interface of an unidentified library (not served), under the name SettingsDefaults uses.
package app.config;

public interface ConfigSource {
}
