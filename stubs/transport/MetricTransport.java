// Stand-in for firebase-perf's TransportManager (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package transport;

public class MetricTransport {
    public static perflog.PerfLogger logger;

    public void dispatch(perfmetrics.MetricBuilder metric, perfmetrics.AppState state) {
    }
}
