// Stand-in for CameraX (androidx.camera:camera-core, not served): a camera that cannot be reached.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
