// Stand-in for play-services-tasks' Task (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> {
    public abstract <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation);
}
