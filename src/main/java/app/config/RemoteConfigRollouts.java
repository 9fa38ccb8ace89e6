package app.config;

import a9.e_2;

import android.util.Log;

import b7.d_2;

import com.shawnlin.numberpicker.NumberPicker;

import f8.h_2;
import f8.t_2;
import f8.v_2;

import app.holder.y_2;

import java.util.HashSet;
import java.util.Locale;

import app.tasks.c_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import x8.f_2;

public final class RemoteConfigRollouts
        implements ra.b_2 {
    public final int kind;

    public Object primary;
    public final Object secondary;

    /**
     * Builds one entry per element of the container's rollouts array, each stamped with the
     * container's version f. Any JSON error aborts the whole parse with w8.c_2, so no partial set
     * is returned.
     */
    public final a9.d_2 parseRolloutsState(f_2 container) throws w8.c_2 {
        JSONArray rollouts = container.g;
        long version = container.f;
        HashSet set = new HashSet<>();
        int index = 0;
        while (index < rollouts.length()) {
            try {
                JSONObject rollout = rollouts.getJSONObject(index);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray keys = rollout.getJSONArray("affectedParameterKeys");
                // Only the first affected key is used; extra keys are logged and dropped.
                if (keys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys));
                }

                // An empty keys array gives an empty parameter key instead of failing.
                String paramKey = keys.optString(0, "");
                f_2 active = ((x8.d_2) primary).c();
                String fallback = null;
                String value;
                if (active != null) {
                    try {
                        // A key missing from the active config throws, which is caught and treated
                        // as absent.
                        value = active.b.getString(paramKey);
                    } catch (JSONException unused) {
                        value = null;
                    }
                } else {
                    value = null;
                }

                // not in the active config: fall back to the defaults, then to ""
                if (value == null) {
                    f_2 defaults = ((x8.d_2) secondary).c();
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

                int unused = e_2.a;
                a9.b_2 builder = new a9.b_2();
                // The builder refuses null fields, so each one is checked before it is set.
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }

                builder.a = rolloutId;
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }

                builder.b = variantId;
                if (paramKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }

                builder.c = paramKey;
                builder.d = value;
                builder.e = version;
                builder.f |= 1;
                // An entry equal to one already added is collapsed by the set.
                set.add(builder.a());
                index++;
            } catch (JSONException e) {
                throw new w8.c_2("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }

        return new a9.d_2(set);
    }

    /**
     * Uses primary as a format string with the index and the default locale; primary holds a
     * String only in the NumberPicker constructor.
     */
    @Override
    public final String a(int index) {
        return String.format(
                Locale.getDefault(),
                (String) primary,
                index);
    }

    /**
     * Kind 2 hands the task to secondary as w3.h_2; every other kind casts secondary to t_2.
     */
    public final void scheduleRollouts(JSONObject obj, HashSet set, long date) {
        switch (kind) {
            // The trailing 1 here, against 0 in applyRolloutsDelayed, is the only difference
            // between the two tasks.
            case 2: {
                ((w3.h_2) secondary).e(new n9.d_2(this, set, obj, date, 1));
                return;
            }
            default: {
                ((t_2) secondary).f(new w9.d_2(this, set, obj, date, 1));
                return;
            }
        }
    }

    public final void applyRolloutsDelayed(JSONObject obj, HashSet set, long date) {
        switch (kind) {
            case 2: {
                ((w3.h_2) secondary).e(new n9.d_2(this, set, obj, date, 0));
                return;
            }
            default: {
                ((t_2) secondary).f(new w9.d_2(this, set, obj, date, 0));
            }
        }
    }

    public final void clearRollouts() {
        switch (kind) {
            case 2: {
                ((w3.h_2) secondary).e(new c_2(this));
                return;
            }
            default: {
                ((t_2) secondary).f(new w9.c_2(this));
            }
        }
    }

    /**
     * Kind 0: parseRolloutsState reads primary first and falls back to secondary.
     */
    public RemoteConfigRollouts(x8.d_2 cache, x8.d_2 defaults) {
        super();
        kind = 0;
        this.primary = cache;
        this.secondary = defaults;
    }

    /**
     * Kind 7: primary holds the format string used by a(int).
     */
    public RemoteConfigRollouts(NumberPicker view, String message) {
        super();
        kind = 7;
        secondary = view;
        this.primary = message;
    }

    public RemoteConfigRollouts(int kind) {
        super();
        this.kind = kind;
        if (kind == 3) {
            v_2 logger = new v_2(2);
            this.primary = logger;
            this.secondary = new y_2(logger, 28);
        } else if (kind == 5) {
            // Two 4x4 matrices; CubeFace copies the model-view matrix into primary and the
            // projection matrix into secondary.
            primary = new float[16];
            secondary = new float[16];
        } else if (kind == 6) {
            // this kind holds no state
            secondary = null;
        } else {
            // Every kind other than 3, 5 and 6, kind 2 included, builds an h_2 and wraps it in
            // secondary.
            h_2 holder = new h_2(2);
            this.primary = holder;
            this.secondary = new d_2(holder, 28);
        }
    }

    public RemoteConfigRollouts(Object obj, int kind) {
        super();
        this.kind = kind;
        // Primary is left null here.
        secondary = obj;
    }
}
