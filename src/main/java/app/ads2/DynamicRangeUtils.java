package app.ads2;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helpers that read dynamic-range data from camera characteristics; there is only static code
 * here.
 */
public abstract class DynamicRangeUtils {

    // Recommended 10-bit dynamic range of the camera, or null if it reports none.
    @Nullable
    public static cameracore.DynamicRange getTenBitDynamicRange(@NonNull cameracompat.CharacteristicsCompat characteristics) {
        // The key holds a Long, and a missing key gives null, which is returned as it is rather
        // than mapped.
        Long profile = (Long) characteristics.get(CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE);
        if (profile == null) {
            return null;
        }
        return camerasupport.DynamicRangeProfiles.fromProfile(profile);
    }


}
