// Stand-in for camera-camera2's CameraCaptureCallbackSet (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package app.ads2;

public class ObserverRegistry {
    public Object observers;
    public Object executors;
}
