// Stand-in for firebase-perf's PerfMetric.Builder (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfmetrics;

public class MetricBuilder {
    public MetricBuilder setGauge(GaugeMetric metric) {
        return this;
    }

    public MetricBuilder setNetwork(NetworkMetric metric) {
        return this;
    }

    public MetricBuilder setTrace(TraceMetric metric) {
        return this;
    }
}
