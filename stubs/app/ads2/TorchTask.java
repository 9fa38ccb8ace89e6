// Stand-in for camera-camera2's TorchControl torch task (not served): with no torch here it completes with null.
package app.ads2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TorchTask implements Runnable {
    public final TorchControl control;
    public final CallbackToFutureAdapter.Completer completer;
    public final boolean enabled;

    public TorchTask(TorchControl control, CallbackToFutureAdapter.Completer completer, boolean enabled) {
        this.control = control;
        this.completer = completer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
