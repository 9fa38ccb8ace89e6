// Stand-in for CameraX (androidx.camera:camera-camera2, not served): a capture session configuration.
package androidx.camera.camera2.internal.compat.params;

public final class SessionConfigurationCompat {
}
