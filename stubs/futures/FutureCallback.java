// Stand-in for CameraX's FutureCallback (androidx.camera:camera-core, not served), under the name TaggedHolder uses.
package futures;

public interface FutureCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
