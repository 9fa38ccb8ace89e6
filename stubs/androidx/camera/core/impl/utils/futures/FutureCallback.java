// Stand-in for CameraX (androidx.camera:camera-core, not served): the callback of a future.
package androidx.camera.core.impl.utils.futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
