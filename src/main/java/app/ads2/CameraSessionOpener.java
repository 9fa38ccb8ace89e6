/*
 * Contract for opening a capture session in two steps: prepareSurfaces on the output
 * configurations, then createCaptureSession on a device; both return futures.
 */
package app.ads2;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionOpener {
    com.google.common.util.concurrent.ListenableFuture prepareSurfaces(ArrayList outputConfigs);
    com.google.common.util.concurrent.ListenableFuture createCaptureSession(
            CameraDevice device,
            camerasupport.SessionConfig sessionConfiguration,
            List deferredSurfaces);

    boolean stop();
}
