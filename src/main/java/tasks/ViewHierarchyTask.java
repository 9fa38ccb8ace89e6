/*
 * Queued task that turns its JSON payload into text in the background and, once done on the UI
 * thread, sends that text to each registered view whose tag is in its key set. Mode 0 always
 * produces the text but sends it to a handle only once; any other mode produces text only when the
 * payload differs from the last one kept in the shared state's format. startNext then starts the
 * next queued task.
 */
package tasks;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

import app.config.RemoteConfigRollouts;
import bridge.BridgeHandle;
import hierarchy.ViewNode;
import tracking.ViewEventSender;
import tracking.ViewRegistry;
import util.JsonUtils;

public final class ViewHierarchyTask extends JsonTask {
    /**
     * 0 sends once per handle; any other value filters unchanged payloads and may resend.
     */
    public final int mode;

    @Override
    public final Object doInBackground(Object[] params) {
        String result = null;
        RemoteConfigRollouts state = this.state;
        JSONObject json = this.payload;
        int mode = this.mode;
        // Both outer branches run the same inner switch, so only whether mode is 0 shapes the
        // result.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        // Mode 0 never checks the kept payload and never updates it.
                        result = json.toString();
                        break;
                    default:
                        {
                            JSONObject previous;
                            switch (state.kind) {
                                case 2:
                                    previous = (JSONObject) state.format;
                                    break;
                                default:
                                    previous = (JSONObject) state.format;
                                    break;
                            }
                            // unchanged payload: nothing to publish
                            if (JsonUtils.isSame(json, previous)) {
                                break;
                            }
                            // Keeps this payload as the one the next task compares against; both
                            // kind branches store it the same way.
                            switch (state.kind) {
                                case 2:
                                    state.format = json;
                                    break;
                                default:
                                    state.format = json;
                                    break;
                            }
                            // The text returned here is what startNext sends.
                            result = json.toString();
                            break;
                        }
                }
                // For a nonzero mode, null means the payload matched the kept one.
                return result;
            default:
                switch (mode) {
                    case 0:
                        result = json.toString();
                        break;
                    default:
                        {
                            JSONObject previous;
                            switch (state.kind) {
                                case 2:
                                    previous = (JSONObject) state.format;
                                    break;
                                default:
                                    previous = (JSONObject) state.format;
                                    break;
                            }
                            if (JsonUtils.isSame(json, previous)) {
                                break;
                            }
                            switch (state.kind) {
                                case 2:
                                    state.format = json;
                                    break;
                                default:
                                    state.format = json;
                                    break;
                            }
                            result = json.toString();
                            break;
                        }
                }
                return result;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            default:
                startNext((String) result);
                break;
            case 0:
                startNext((String) result);
                break;
        }
    }

    @Override
    public final void startNext(String result) {
        ViewEventSender sender = ViewEventSender.instance;
        HashSet keys = this.keys;
        int mode = this.mode;
        long timestamp = this.timestamp;
        if (mode == 0) {
            ViewRegistry registry = ViewRegistry.instance;
            if (registry != null) {
                for (Iterator it = Collections.unmodifiableCollection(registry.views).iterator(); it.hasNext(); ) {
                    ViewNode node = (ViewNode) it.next();
                    if (keys.contains(node.viewTag)) {
                        BridgeHandle handle = node.handle;
                        // Skips handles whose timestamp is newer than this payload's: a handle at
                        // 200 ignores a task stamped 150. Status 3 marks a handle already sent, so
                        // each gets this mode's text once.
                        if (timestamp >= handle.timestamp && handle.status != 3) {
                            handle.status = 3;
                            sender.send(handle.viewId(), "setNativeViewHierarchy", result, handle.viewName);
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(result)) {
            ViewRegistry registry = ViewRegistry.instance;
            if (registry != null) {
                for (Iterator it = Collections.unmodifiableCollection(registry.views).iterator(); it.hasNext(); ) {
                    ViewNode node = (ViewNode) it.next();
                    if (keys.contains(node.viewTag)) {
                        BridgeHandle handle = node.handle;
                        // No status check here, so a changed payload is sent again to handles
                        // already served; status becomes 2.
                        if (timestamp >= handle.timestamp) {
                            handle.status = 2;
                            sender.send(handle.viewId(), "setNativeViewHierarchy", result, handle.viewName);
                        }
                    }
                }
            }
        }
        // Runs whether or not anything was sent, so the queue keeps moving.
        super.startNext(result);
    }

    public ViewHierarchyTask(RemoteConfigRollouts state, HashSet keys, JSONObject payload, long timestamp, int mode) {
        super(state, keys, payload, timestamp);
        this.mode = mode;
    }
}
