// Stand-in for a Vungle SDK internal (completion callback) (not served): only the members app/ads2/TaskDispatcher calls; they do nothing.
package callbacks;

public interface CompletionCallback {
}
