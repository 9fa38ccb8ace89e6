// Stand-in for CameraX's DynamicRangeConversions (androidx.camera:camera-camera2, not served), under the name DynamicRangeUtils uses.
package camerasupport;

import cameracore.DynamicRange;

public final class DynamicRangeProfiles {
    // STANDARD is 8-bit SDR; HLG10, HDR10 and HDR10_PLUS are 10-bit; other profiles are unknown here (null).
    public static DynamicRange fromProfile(long profile) {
        if (profile == 1L) return new DynamicRange(1, 8);
        if (profile == 2L) return new DynamicRange(3, 10);
        if (profile == 4L) return new DynamicRange(4, 10);
        if (profile == 8L) return new DynamicRange(5, 10);
        return null;
    }
}
