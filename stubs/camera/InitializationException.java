// Stand-in for CameraX (androidx.camera:camera-core, not served), under the name TaggedHolder uses: a failed initialization.
package camera;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
