/*
 * Wraps the private "default_settings" SharedPreferences and writes single values synchronously.
 * setFlag stores true and setInt stores an int, each under the enum constant's name. Each opens an
 * editor, commits it and drops it.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public final SharedPreferences preferences;
    /**
     * Non-null only during a write; clearing it after commit makes the next write start a fresh
     * editor.
     */
    public SharedPreferences.Editor editor;

    public PreferencesStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPrefs = context.getSharedPreferences("default_settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs, "getSharedPreferences(...)");
        this.preferences = sharedPrefs;
    }

    public final void setFlag(PrefKey pk) {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // The key is the constant's name, so renaming a PrefKey constant orphans its stored
            // value.
            editor.putBoolean(pk.name(), true);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
            this.editor = null;
        }
    }

    public final void setInt(PrefKey pk ,int value) {
        if (this.editor == null) {
            this.editor = this.preferences.edit();
        }
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            editor.putInt(pk.name(), value);
        }
        SharedPreferences.Editor editor2 = this.editor;
        if (editor2 != null) {
            editor2.commit();
            this.editor = null;
        }
    }
}
