// Stand-in for CameraX's HandlerScheduledFuture (private in camera-core, not served), under the name TaggedHolder uses.
package compat;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerFuture<V> {
    public final AtomicReference<CallbackToFutureAdapter.Completer<V>> completerRef = new AtomicReference<>();
}
