// Stand-in for CameraX (androidx.camera:camera-core, not served): its executors.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    public static Executor directExecutor() {
        return Runnable::run;
    }
}
