// Stand-in for CameraX (androidx.camera:camera-lifecycle, not served): binds use cases to the one
// stand-in camera (see ImageAnalysis for its frames) until unbindAll or the owner is destroyed.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * This stub ignores the selector and returns a new Camera on every call; CameraX picks the
     * camera by the selector and throws when none matches.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Camera camera = new Camera();
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.onBind(owner);
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (UseCase useCase : useCases) unbind(useCase);
            }
        });
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) unbind(useCase);
    }

    private void unbind(UseCase useCase) {
        if (bound.remove(useCase)) useCase.onUnbind();
    }
}
