// Stand-in for the second copy of the Open Measurement SDK's JSON comparison helper (OMID, not served).
package util;

import org.json.JSONObject;

public final class JsonUtils {
    public static boolean isSame(JSONObject a, JSONObject b) {
        return a == null ? b == null : b != null && a.toString().equals(b.toString());
    }
}
