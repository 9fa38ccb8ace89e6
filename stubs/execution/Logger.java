// Stand-in for the second copy of the Open Measurement SDK's async task queue (OMID, not served), under the name the app's copy uses.
package execution;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class Logger {
    public AsyncTask current;
    public final ArrayDeque queue = new ArrayDeque();
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    // Submits a task (RemoteConfigRollouts calls it f): it runs at once when none is running, else after
    // those queued before it.
    public void f(tasks.SerialTask task) {
        task.pool = this;
        queue.add(task);
        if (current == null) {
            current = (AsyncTask) queue.poll();
            current.executeOnExecutor(executor);
        }
    }
}
