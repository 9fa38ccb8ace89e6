// Stand-in for the Crashlytics session settings (Firebase Crashlytics, not served), under the name SettingsHelper uses.
package app.view.coroutines

data class SessionSettings(val sessionJson: Int)
