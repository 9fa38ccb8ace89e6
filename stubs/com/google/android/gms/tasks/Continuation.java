// Stand-in for play-services-tasks' Continuation (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
