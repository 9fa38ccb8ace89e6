// Stand-in for firebase-perf's GaugeMetric (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfmetrics;

public class GaugeMetric {
}
