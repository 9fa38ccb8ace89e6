// Stand-in for CameraX's DynamicRangesCompat (androidx.camera:camera-camera2, not served), under the names ImageReaderWrapper
// uses: contents holds the camera's dynamic-range constraints; with no camera here no range has any.
package app.support.util;

import java.util.Collections;

import camerasupport.DynamicRangeConstraints;

public final class ValueHolder {
    public final Object contents;

    public ValueHolder(Object contents) {
        this.contents = contents;
    }

    public static ValueHolder fromCharacteristics(cameracompat.CharacteristicsCompat characteristics) {
        return new ValueHolder((DynamicRangeConstraints) dynamicRange -> Collections.emptySet());
    }
}
