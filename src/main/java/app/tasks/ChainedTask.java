/*
 * AsyncTask base that links tasks through a shared TaskQueue, so they run one after another on the
 * queue's executor and each starts the next when it finishes.
 */
package app.tasks;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import app.config.RemoteConfigRollouts;

import queue.TaskQueue;

public abstract class ChainedTask extends AsyncTask {
    public TaskQueue queue;
    public final RemoteConfigRollouts state;

    public ChainedTask(RemoteConfigRollouts state) {
        this.state = state;
    }

    // Clears the finished task from the queue and starts the next pending one, if any.
    public void runNext(String str) {
        TaskQueue taskQueue = this.queue;
        if (taskQueue != null) {
            taskQueue.current = null;
            ChainedTask poll = (ChainedTask) ((ArrayDeque) taskQueue.pending).poll();
            taskQueue.current = poll;
            if (poll != null) {
                poll.executeOnExecutor((ThreadPoolExecutor) taskQueue.executor);
            }
        }
    }

    @Override
    public void onPostExecute(Object obj) {
        // Runs on the main thread; the background result must be a String or null, or this cast
        // fails.
        runNext((String) obj);
    }
}
