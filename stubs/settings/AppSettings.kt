// Stand-in for the Crashlytics settings value (Firebase Crashlytics, not served), under the name SettingsHelper uses.
package settings

import app.view.coroutines.SessionSettings
import features.FeatureFlags

data class AppSettings(
    val expiresAt: Long,
    val sessionData: SessionSettings,
    val featureFlags: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandbackoffStepDuration: Int
)
