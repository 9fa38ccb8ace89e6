// Stand-in for CameraX (androidx.camera:camera-core, not served): the base of the bound use cases.
package androidx.camera.core;

public abstract class UseCase {
    /** Called by the stand-in ProcessCameraProvider when bound / unbound. */
    public void onBind(androidx.lifecycle.LifecycleOwner owner) {
    }

    public void onUnbind() {
    }
}
