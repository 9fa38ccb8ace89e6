// Stand-in under the name two library pieces give a parameter they never read: the Open Measurement
// device-volume calculator (VolumeObserver) and the Crashlytics clock (SettingsHelper.parseSettings); neither SDK is served.
package androidx.work;

public final class o_2 {
}
