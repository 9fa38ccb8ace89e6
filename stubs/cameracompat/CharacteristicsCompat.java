// Stand-in for CameraX's CameraCharacteristicsCompat (androidx.camera:camera-camera2, not served), under the name the ads2 pieces use.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsCompat {
    private final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
