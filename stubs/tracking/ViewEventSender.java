// Stand-in for the second copy of the Open Measurement SDK's JavaScript bridge (OMID, not served): calls go nowhere.
package tracking;

public final class ViewEventSender {
    public static final ViewEventSender instance = new ViewEventSender();

    public void send(Object webView, String method, String json, String sessionId) {
    }
}
