// Stand-in for camera-camera2's CameraCaptureSessionCompat.StateCallbackExecutorWrapper (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package cameracompat;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureSessionCallback {
    public CameraCaptureSession.StateCallback delegate;
}
