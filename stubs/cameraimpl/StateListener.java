// Stand-in for camera-camera2's CameraCaptureCallback (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package cameraimpl;

public class StateListener {
}
