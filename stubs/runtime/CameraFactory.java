// Stand-in for CameraX's CameraFactory (camera-core, not served), under the name TaggedHolder uses.
package runtime;

import androidx.camera.core.CameraUnavailableException;

import java.util.Set;

public interface CameraFactory {
    Set<String> getAvailableCameraIds();

    Object getCamera(String cameraId) throws CameraUnavailableException;
}
