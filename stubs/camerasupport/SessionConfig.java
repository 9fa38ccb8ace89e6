// Stand-in for CameraX's SessionConfigurationCompat (androidx.camera:camera-camera2, not served), under the name CameraSessionOpener uses.
package camerasupport;

public final class SessionConfig {
}
