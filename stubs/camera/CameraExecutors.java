// Stand-in for CameraX's CameraXExecutors (androidx.camera:camera-core, not served), under the name TaggedHolder uses.
package camera;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
