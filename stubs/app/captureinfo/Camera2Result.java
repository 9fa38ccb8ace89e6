// Stand-in for a CameraX (androidx.camera, not served) capture type, under the name app/billing/BillingOverrideHandler calls; only its called members.
package app.captureinfo;

import app.capture.CaptureStateResult;
import app.frame.FrameInfo;

public class Camera2Result implements FrameInfo {
    public CaptureStateResult captureResult;
}
