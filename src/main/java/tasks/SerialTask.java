/*
 * AsyncTask that chains through a shared Logger: when it finishes, onPostExecute calls startNext,
 * which clears the pool's current task, takes the next queued one and starts it on the pool's
 * executor, so queued tasks run one after another.
 */
package tasks;

import android.os.AsyncTask;

import execution.Logger;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import app.config.RemoteConfigRollouts;

public abstract class SerialTask extends AsyncTask {

    public final RemoteConfigRollouts state;
    public Logger pool;

    public SerialTask(RemoteConfigRollouts state) {
        this.state = state;
    }

    @Override
    public void onPostExecute(Object result) {
        startNext((String) result);
    }

    public void startNext(String result) {
        Logger pool = this.pool;
        // With no pool set, nothing further starts.
        if (pool != null) {
            pool.current = null;

            // take the next queued task and run it on the pool's executor
            AsyncTask next = (SerialTask) ((ArrayDeque) pool.queue).poll();
            pool.current = next;

            if (next != null) {
                next.executeOnExecutor((ThreadPoolExecutor) pool.executor);
            }
        }
    }
}
