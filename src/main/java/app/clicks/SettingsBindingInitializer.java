/*
 * Acts as a no-argument function whose behaviour depends on kind. Kind 0 inflates
 * fragment_settings and builds a FragmentSettingsBinding from its root and six of its views. Every
 * other kind navigates the fragment up and returns Unit.
 */
package app.clicks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.presentation.fragments.SettingsFragment;

import app.utils.Utils2;
import app.databinding.FragmentSettingsBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 inflates the settings layout and builds its binding; any other kind is the back action,
 * which returns to the dashboard.
 */
public final class SettingsBindingInitializer extends Lambda implements Function0 {
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsBindingInitializer(SettingsFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Only 0 builds a binding; any other value, not just one particular value, takes the
        // navigation branch.
        if (kind == 0) {
            // The layout is inflated with no parent, so the caller attaches the root itself. The
            // cast requires the layout's root to be a ConstraintLayout.
            View root = fragment.getLayoutInflater().inflate(R.layout.fragment_settings, null, false);
            // The order rate, premium, privacy, store, share, support must match the constructor
            // of FragmentSettingsBinding.
            return new FragmentSettingsBinding((ConstraintLayout) root, root.findViewById(R.id.rate), root.findViewById(R.id.premium),
                    root.findViewById(R.id.privacy), root.findViewById(R.id.store), root.findViewById(R.id.share),
                    root.findViewById(R.id.support));
        }
        Utils2.findNavController(fragment).navigateUp();
        // Function0 must return an object, so this branch returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
