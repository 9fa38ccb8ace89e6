// Stand-in for CameraX's SurfaceRequest.Result (androidx.camera:camera-core, not served), under the name TaggedHolder uses.
package camera;

import android.view.Surface;

public final class SurfaceResult {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
