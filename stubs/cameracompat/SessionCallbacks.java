// Stand-in for camera-camera2's ApiCompat.Api23Impl (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public class SessionCallbacks {
    public static void onSurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
    }
}
