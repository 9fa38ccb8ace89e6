// Stand-in for firebase-perf's NetworkRequestMetric (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfmetrics;

public class NetworkMetric {
}
