// Stand-in for CameraX (androidx.camera:camera-core, not served): the bound camera's controls; the torch is a flag.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControl {
    private volatile boolean torch;

    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }

    /** Whether the torch was last switched on. */
    public boolean isTorchOn() {
        return torch;
    }
}
