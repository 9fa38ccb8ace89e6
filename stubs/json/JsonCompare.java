// Stand-in for the Open Measurement SDK's JSON comparison helper (OMID, not served).
package json;

import org.json.JSONObject;

public final class JsonCompare {
    public static boolean isEqual(JSONObject a, JSONObject b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
