// Stand-in for the Open Measurement SDK's async task queue (OMID, not served), under the name the app's copy uses.
package queue;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskQueue {
    public AsyncTask current;
    public final ArrayDeque pending = new ArrayDeque();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    // Submits a task (RemoteConfigRollouts calls it e): it runs at once when none is running, else after
    // those queued before it.
    public void e(app.tasks.ChainedTask task) {
        task.queue = this;
        pending.add(task);
        if (current == null) {
            current = (AsyncTask) pending.poll();
            current.executeOnExecutor(executor);
        }
    }
}
