/*
 * Deferred controller action: mode 0 applies the state tracker's current state, and every other
 * mode calls refresh.
 */
package app.ads2;

public final class DelayedAction implements Runnable {
    public final int mode;
    public final CameraController owner;

    public DelayedAction(CameraController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int eventMode = this.mode;
        CameraController entity = this.owner;


        switch (eventMode) {
            default:
                entity.refresh();
                break;

            case 0:
                // The state is read when run executes, not when the action is built.
                InternalState state = (InternalState) entity.stateTracker.current;
                entity.applyState(state);
                break;
        }
    }
}
