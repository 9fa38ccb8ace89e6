// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener (not served), under the name ImageReaderWrapper uses.
package cameraimpl;

public interface ImageListener {
    void onImageAvailable(ImageReaderProxy imageReader);
}
