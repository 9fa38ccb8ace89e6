package app.config;

import com.shawnlin.numberpicker.NumberPicker;

import java.util.Locale;

public final class RemoteConfigRollouts
        implements NumberPicker.Formatter {
    public final int kind;

    public Object primary;
    public final Object secondary;

    /**
     * Uses primary as a format string with the index and the default locale; primary holds a
     * String only in the NumberPicker constructor.
     */
    @Override
    public final String format(int index) {
        return String.format(
                Locale.getDefault(),
                (String) primary,
                index);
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

    public RemoteConfigRollouts(int kind) {
        super();
        this.kind = kind;
        if (kind == 5) {
            // Two 4x4 matrices; CubeFace copies the model-view matrix into primary and the
            // projection matrix into secondary.
            primary = new float[16];
            secondary = new float[16];
        } else {
            // the other kinds hold no state of their own
            secondary = null;
        }
    }

    public RemoteConfigRollouts(Object obj, int kind) {
        super();
        this.kind = kind;
        // Primary is left null here.
        secondary = obj;
    }
}
