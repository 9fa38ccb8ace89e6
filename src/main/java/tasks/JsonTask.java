/*
 * Base for queued tasks carrying a key set, a JSON payload and a timestamp; keys are copied, so
 * later changes to the caller's set do not reach the task.
 */
package tasks;

import java.util.HashSet;

import org.json.JSONObject;

import app.config.RemoteConfigRollouts;

public abstract class JsonTask extends SerialTask {
    public final HashSet keys;
    public final JSONObject payload;
    public final long timestamp;

    public JsonTask(RemoteConfigRollouts state, HashSet keys, JSONObject payload, long timestamp) {
        super(state);
        this.keys = new HashSet(keys);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
