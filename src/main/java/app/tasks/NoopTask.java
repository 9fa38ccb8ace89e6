/*
 * Clears the format held in the shared state on the worker thread and returns null, so
 * onPostExecute simply moves the queue on to the next task.
 */
package app.tasks;

import app.config.RemoteConfigRollouts;

public final class NoopTask extends ChainedTask {

    public NoopTask(RemoteConfigRollouts state) {
        super(state);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        switch (this.state.kind) {
            case 2:
                this.state.format = null;
                break;
            default:
                this.state.format = null;
                break;
        }
        return null;
    }
}
