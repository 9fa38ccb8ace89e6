// Stand-in for firebase-perf's PerfMetric (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfmetrics;

public class MetricRecord {
    public static MetricBuilder newBuilder() {
        return new MetricBuilder();
    }
}
