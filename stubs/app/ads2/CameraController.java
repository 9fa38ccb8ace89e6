// Stand-in for camera-camera2's Camera2CameraControlImpl (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package app.ads2;

public class CameraController {
    public ObserverRegistry stateObservers;

    // DelayedAction's members: the tracked state, reapplied as it is, or a refresh.
    public final StateTracker stateTracker = new StateTracker();

    public void applyState(InternalState state) {
    }

    public void refresh() {
    }

    public static final class StateTracker {
        public Object current;
    }
}
