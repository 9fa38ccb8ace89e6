// Stand-in for firebase-config's ConfigContainer (not served): only the members app/ads2/TaskDispatcher and
// RemoteConfigRollouts read, under the names they use: b the configs, f the template version, g the rollouts.
package configfetch;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigState {
    public final JSONObject b;
    public final long f;
    public final JSONArray g;

    public ConfigState(JSONObject b, long f, JSONArray g) {
        this.b = b;
        this.f = f;
        this.g = g;
    }
}
