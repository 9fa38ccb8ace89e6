/*
 * Holds the views of the gameplay_gl layout: inflate builds the tree, and the private constructor
 * looks each view up once by id, so callers read fields instead of calling findViewById.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.rubikscube.cubesolver.speedcube.R;

/** View binding of layout gameplay_gl (the playable cube). */
public final class GameplayGlBinding {
    public final View root;
    public final View menu;
    public final View colorCube;
    public final View solve;
    public final View reset;
    public final View solveButton;
    public final View pauseSolve;
    public final FrameLayout adView;
    public final ShimmerFrameLayout shimmerLayout;

    private GameplayGlBinding(View root) {
        this.root = root;
        menu = root.findViewById(R.id.menu);
        colorCube = root.findViewById(R.id.colorCube);
        solve = root.findViewById(R.id.solve);
        reset = root.findViewById(R.id.reset);
        solveButton = root.findViewById(R.id.solveButton);
        pauseSolve = root.findViewById(R.id.pauseSolve);
        adView = root.findViewById(R.id.adView);
        shimmerLayout = root.findViewById(R.id.shimmerLayout);
    }

    /**
     * The tree is inflated with no parent and is not attached, so the caller must add binding.root
     * to a window or container itself; any id missing from the layout leaves its field null.
     */
    public static GameplayGlBinding inflate(LayoutInflater inflater) {
        return new GameplayGlBinding(inflater.inflate(R.layout.gameplay_gl, null, false));
    }
}
