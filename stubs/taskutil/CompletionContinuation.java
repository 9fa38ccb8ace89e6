// Stand-in for firebase-crashlytics' Utils.callTask continuation (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package taskutil;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class CompletionContinuation implements Continuation {
    public CompletionContinuation(int kind, TaskCompletionSource source) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
