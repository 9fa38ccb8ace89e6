// Stand-in for camera-camera2's Camera2CameraControlImpl (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package app.ads2;

public class CameraController {
    public ObserverRegistry stateObservers;
}
