// Stand-in for CameraX's SurfaceRequest.RequestCancelledException (private in camera-core, not served), under the name TaggedHolder uses.
package camera;

public final class RequestCancelledException extends RuntimeException {
    public RequestCancelledException(String message) {
        super(message);
    }
}
