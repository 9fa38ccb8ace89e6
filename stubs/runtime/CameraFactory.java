// Stand-in for CameraX's CameraFactory (camera-core, not served), under the name TaggedHolder uses.
package runtime;

import camera.CameraUnavailableException;

import java.util.Set;

public interface CameraFactory {
    Set<String> getAvailableCameraIds();

    Object getCamera(String cameraId) throws CameraUnavailableException;
}
