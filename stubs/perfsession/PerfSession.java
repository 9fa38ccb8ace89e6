// Stand-in for firebase-perf's PerfSession (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package perfsession;

public class PerfSession {
}
