/*
 * Background task that sets the shared state's format to null; both kind branches do the same. It
 * returns null, so startNext receives a null result.
 */
package tasks;

import app.config.RemoteConfigRollouts;

public final class ClearTask extends SerialTask {

    @Override
    public final Object doInBackground(Object[] params) {
        RemoteConfigRollouts state = this.state;
        switch (state.kind) {

            default:
                state.format = null;
                break;

            case 2:
                state.format = null;
                break;
        }
        return null;
    }

    public ClearTask(RemoteConfigRollouts state) {
        super(state);
    }
}
