/*
 * One class serving several unrelated roles, chosen by kind at construction; the constructor used
 * decides what primary and secondary hold and which methods may be called. Kind 0, built from two
 * x8.d_2 sources, turns fetched rollout metadata into a RolloutsState, reading parameter values
 * from primary first and secondary second. Kind 7 formats NumberPicker values with a pattern kept
 * in primary, and kind 5 holds two 16-float buffers that CubeFace uses as matrix scratch space.
 * The scheduling methods wrap this object in a task and post it to secondary, which must be a
 * TaskQueue for kind 2 or a Logger for other kinds.
 */
package app.config;

import android.util.Log;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.shawnlin.numberpicker.NumberPicker;

import configfetch.ConfigState;

import execution.Logger;

import java.util.HashSet;
import java.util.Locale;

import app.tasks.NoopTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import queue.TaskQueue;

public final class RemoteConfigRollouts
        implements NumberPicker.Formatter {
    public final int kind;

    /**
     * Meaning depends on kind: the active-config source for kind 0, a format pattern for kind 7, a
     * 16-float buffer for kind 5, and null from the other constructors.
     */
    public Object primary;
    /**
     * The defaults source for kind 0, the NumberPicker for kind 7, the second 16-float buffer for
     * kind 5, or the queue or logger passed to the two-argument constructor.
     */
    public final Object secondary;
    // The last JSON payload the task pieces published (tasks.ViewHierarchyTask, ClearTask, app.tasks.*).
    public Object format;

    /**
     * Builds one RolloutAssignment per element of container.g, each stamped with container.f as
     * template version; any JSONException aborts the whole parse as w8.c_2, so no partial state is
     * returned.
     */
    public final RolloutsState parseRolloutsState(ConfigState container) throws w8.c_2 {
        JSONArray rollouts = container.g;
        long version = container.f;
        HashSet set = new HashSet<>();
        int index = 0;
        while (index < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                if (keys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys));
                }

                // Only the first key is used, and an empty key array gives "" as the parameter
                // key; e.g. keys ["a","b"] logs the warning above and looks up "a".
                String paramKey = keys.optString(0, "");
                // The active config is fetched anew for every rollout; a null config or a key it
                // lacks both leave value null.
                ConfigState active = ((x8.d_2) primary).c();
                String fallback = null;
                String value;
                if (active != null) {
                    try {
                        value = active.b.getString(paramKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }

                // not in the active config: fall back to the defaults, then to ""
                if (value == null) {
                    ConfigState defaults = ((x8.d_2) secondary).c();
                    if (defaults != null) {
                        try {
                            fallback = defaults.b.getString(paramKey);
                        } catch (JSONException unused) {
                        }
                    }

                    if (fallback != null) {
                        value = fallback;
                    } else {
                        value = "";
                    }
                }

                RolloutAssignment.Builder builder = RolloutAssignment.builder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }

                builder.setRolloutId(rolloutId);
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }

                builder.setVariantId(variantId);
                if (paramKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }

                builder.setParameterKey(paramKey);
                builder.setParameterValue(value);
                builder.setTemplateVersion(version);
                set.add(builder.build());
                index++;
            } catch (JSONException e) {
                throw new w8.c_2("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }

        return RolloutsState.create(set);
    }

    @Override
    public final String format(int index) {
        // Formats index with primary as the pattern in the default locale, e.g. pattern "%d min"
        // with index 5 gives "5 min"; primary must be a String, as the kind 7 constructor sets it.
        return String.format(
                Locale.getDefault(),
                (String) primary,
                index);
    }

    /**
     * Kind 2 hands the task to secondary as a TaskQueue; every other kind casts secondary to a Logger.
     */
    public final void scheduleRollouts(JSONObject obj, HashSet set, long date) {
        // The final task argument 1 is what separates this from applyRolloutsDelayed, which passes
        // 0.
        switch (kind) {
            case 2: {
                ((TaskQueue) secondary).e(new app.tasks.ViewHierarchyTask(this, set, obj, date, 1));
                return;
            }
            default: {
                ((Logger) secondary).f(new tasks.ViewHierarchyTask(this, set, obj, date, 1));
                return;
            }
        }
    }

    public final void applyRolloutsDelayed(JSONObject obj, HashSet set, long date) {
        switch (kind) {
            case 2: {
                ((TaskQueue) secondary).e(new app.tasks.ViewHierarchyTask(this, set, obj, date, 0));
                return;
            }
            default: {
                ((Logger) secondary).f(new tasks.ViewHierarchyTask(this, set, obj, date, 0));
            }
        }
    }

    /**
     * Kind 2 posts a NoopTask and other kinds post a tasks.ClearTask, each wrapping this object,
     * through the same queue or logger as the scheduling methods.
     */
    public final void clearRollouts() {
        switch (kind) {
            case 2: {
                ((TaskQueue) secondary).e(new NoopTask(this));
                return;
            }
            default: {
                ((Logger) secondary).f(new tasks.ClearTask(this));
            }
        }
    }

    public RemoteConfigRollouts(x8.d_2 cache, x8.d_2 defaults) {
        super();
        kind = 0;
        this.primary = cache;
        this.secondary = defaults;
    }

    /**
     * Kind 7: primary holds the format string used by format(int).
     */
    public RemoteConfigRollouts(NumberPicker view, String message) {
        super();
        kind = 7;
        secondary = view;
        this.primary = message;
    }

    /**
     * Kind 5 puts a separate 16-float array in each slot, which CubeFace fills with matrices
     * copied from the GL stacks.
     */
    public RemoteConfigRollouts(int kind) {
        super();
        this.kind = kind;
        if (kind == 5) {
            primary = new float[16];
            secondary = new float[16];
        } else {
            // the other kinds hold no state of their own
            secondary = null;
        }
    }

    /**
     * Stores obj as secondary so the scheduling methods can cast it; primary stays null.
     */
    public RemoteConfigRollouts(Object obj, int kind) {
        super();
        this.kind = kind;
        secondary = obj;
    }
}
