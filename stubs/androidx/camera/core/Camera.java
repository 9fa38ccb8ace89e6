// Stand-in for CameraX (androidx.camera:camera-core, not served): the camera a use case is bound to.
package androidx.camera.core;

public final class Camera {
    private final CameraControl control = new CameraControl();

    public CameraControl getCameraControl() {
        return control;
    }
}
