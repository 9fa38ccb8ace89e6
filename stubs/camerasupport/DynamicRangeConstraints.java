// Stand-in for CameraX's DynamicRangeProfilesCompat implementation (camera-camera2, not served), under the name ImageReaderWrapper uses.
package camerasupport;

import java.util.Set;

public interface DynamicRangeConstraints {
    Set getConstraints(cameracore.DynamicRange dynamicRange);
}
