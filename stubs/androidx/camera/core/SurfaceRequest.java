// Stand-in for CameraX (androidx.camera:camera-core, not served): the result of a surface request.
package androidx.camera.core;

import android.view.Surface;

public final class SurfaceRequest {
    public static final class Result {
        public final int resultCode;
        public final Surface surface;

        private Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public static Result of(int resultCode, Surface surface) {
            return new Result(resultCode, surface);
        }
    }
}
