// Stand-in for CameraX (androidx.camera:camera-core, not served): a failed initialization.
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
