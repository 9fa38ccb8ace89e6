// Stand-in for CameraX (androidx.camera:camera-core, not served), under the name TaggedHolder uses: a camera that cannot be reached.
package camera;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
