package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the settings screen (fragment_settings): a root, b rate, c premium, d privacy, e store,
 * f share, g support.
 */
public final class FragmentSettingsBinding {
    public final ConstraintLayout a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;

    public FragmentSettingsBinding(ConstraintLayout root, View rate, View premium, View privacy, View store, View share, View support) {
        this.a = root;
        this.b = rate;
        this.c = premium;
        this.d = privacy;
        this.e = store;
        this.f = share;
        this.g = support;
    }
}
