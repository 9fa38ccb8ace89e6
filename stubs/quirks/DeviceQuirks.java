// Stand-in for CameraX's device quirks (camera-camera2, not served), under the name TaggedHolder uses: no quirk applies here.
package quirks;

import java.util.HashMap;

public final class DeviceQuirks {
    public static final HashMap<Class<?>, Object> quirks = new HashMap<>();
}
