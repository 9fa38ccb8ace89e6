// Stand-in for CameraX (androidx.camera:camera-camera2, not served): a camera2 dynamic-range profile as a CameraX range.
package androidx.camera.camera2.internal.compat.params;

import androidx.camera.core.DynamicRange;

public final class DynamicRangeConversions {
    // STANDARD is 8-bit SDR; HLG10, HDR10 and HDR10_PLUS are 10-bit; other profiles are unknown here (null).
    public static DynamicRange profileToDynamicRange(long profile) {
        if (profile == 1L) return new DynamicRange(1, 8);
        if (profile == 2L) return new DynamicRange(3, 10);
        if (profile == 4L) return new DynamicRange(4, 10);
        if (profile == 8L) return new DynamicRange(5, 10);
        return null;
    }
}
