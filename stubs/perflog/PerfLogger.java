// Stand-in for firebase-perf's AndroidLogger (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perflog;

public class PerfLogger {
}
