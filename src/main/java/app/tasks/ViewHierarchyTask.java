/*
 * Serializes a JSON payload off the main thread, then on the main thread passes it through
 * JsBridge to the web view of each registered session whose id is in the target set, calling
 * setNativeViewHierarchy with the session id. Mode 0 always serializes, skips sessions already in
 * state 3 and marks delivered sessions state 3. Other modes skip payloads equal to the one last
 * stored in the shared state and mark sessions state 2. In both modes, sessions updated after the
 * task's timestamp are passed over, and the queue then advances through ChainedTask.runNext.
 */
package app.tasks;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import org.json.JSONObject;

import bridge.JsBridge;
import bridge.SessionRegistry;

import app.config.RemoteConfigRollouts;

import json.JsonCompare;

import publisher.SessionPublisher;

import session.MeasurementSession;

public final class ViewHierarchyTask extends HierarchyTask {
    public final int mode;

    public ViewHierarchyTask(RemoteConfigRollouts state, HashSet ids, JSONObject payload, long timestamp, int i) {
        super(state, ids, payload, timestamp);
        this.mode = i;
    }

    @Override
    public final void runNext(String str) {
        JsBridge bridge = JsBridge.INSTANCE;
        HashSet ids = this.targetIds;
        int i = this.mode;
        long time = this.timestamp;
        switch (i) {
            case 0:
                {
                    SessionRegistry registry = SessionRegistry.instance;
                    if (registry != null) {
                        for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                            MeasurementSession session = (MeasurementSession) item;
                            if (ids.contains(session.id)) {
                                SessionPublisher publisher = session.publisher;
                                // A session whose lastUpdateTime is newer than this task's
                                // timestamp is skipped as stale: with timestamp 100, a publisher
                                // updated at 150 gets nothing, while one updated at 100 is sent
                                // the payload.
                                if (time >= publisher.lastUpdateTime && publisher.state != 3) {
                                    publisher.state = 3;
                                    bridge.callMethod(publisher.getWebView(), "setNativeViewHierarchy", str, publisher.sessionId);
                                }
                            }
                        }
                    }
                    break;
                }
            default:
                // A null result means the payload matched the stored one, so nothing is sent.
                if (!TextUtils.isEmpty(str)) {
                    SessionRegistry registry = SessionRegistry.instance;
                    if (registry != null) {
                        for (Object item : Collections.unmodifiableCollection(registry.sessions)) {
                            MeasurementSession session = (MeasurementSession) item;
                            if (ids.contains(session.id)) {
                                SessionPublisher publisher = session.publisher;
                                if (time >= publisher.lastUpdateTime) {
                                    publisher.state = 2;
                                    bridge.callMethod(publisher.getWebView(), "setNativeViewHierarchy", str, publisher.sessionId);
                                }
                            }
                        }
                    }
                }
                break;
        }
        // Called on every path, even when no session was updated, so the next queued task still
        // starts.
        super.runNext(str);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        RemoteConfigRollouts state = this.state;
        JSONObject payload = this.payload;
        int i = this.mode;
        String result = null;
        switch (i) {
            case 0:
                result = payload.toString();
                break;
            default:
                // Only report the hierarchy when it differs from the last one stored
                if (JsonCompare.isEqual(payload, (JSONObject) state.format)) {
                    break;
                }
                // Stored before returning, so the next task in this mode compares against this
                // payload.
                state.format = payload;
                result = payload.toString();
                break;
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                runNext(str);
                break;
            default:
                runNext(str);
                break;
        }
    }
}
