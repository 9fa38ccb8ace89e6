// Stand-in for firebase-crashlytics' Utils executor (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package taskutil;

import java.util.concurrent.ExecutorService;

public class TaskUtils {
    public static ExecutorService executor;
}
