// Stand-in for CameraX (androidx.camera:camera-camera2, not served): a camera's dynamic-range
// profiles; with no camera here no range has constraints.
package androidx.camera.camera2.internal.compat.params;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.DynamicRange;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangesCompat {
    public static DynamicRangesCompat fromCameraCharacteristics(CameraCharacteristicsCompat characteristics) {
        return new DynamicRangesCompat();
    }

    public Set<DynamicRange> getDynamicRangeCaptureRequestConstraints(DynamicRange dynamicRange) {
        return Collections.emptySet();
    }
}
