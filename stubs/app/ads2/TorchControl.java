// Stand-in for camera-camera2's TorchControl (not served): the executor its torch work runs on.
package app.ads2;

import java.util.concurrent.Executor;

public class TorchControl {
    public final Executor executor;

    public TorchControl(Executor executor) {
        this.executor = executor;
    }
}
