/*
 * Adds the inputs shared by view-hierarchy tasks: the target session ids, a JSON payload and a
 * timestamp.
 */
package app.tasks;

import java.util.HashSet;

import org.json.JSONObject;

import app.config.RemoteConfigRollouts;

public abstract class HierarchyTask extends ChainedTask {
    public final HashSet targetIds;
    public final JSONObject payload;
    public final long timestamp;

    public HierarchyTask(RemoteConfigRollouts state, HashSet ids, JSONObject payload, long timestamp) {
        super(state);
        // Copied so later changes to the caller's set do not reach this task.
        this.targetIds = new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
