// Stand-in for firebase-perf's ApplicationProcessState (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfmetrics;

public class AppState {
}
