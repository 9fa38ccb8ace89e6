// Stand-in for play-services-tasks' TaskCompletionSource (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public void setResult(T result) {
    }

    public void setException(Exception e) {
    }
}
