/*
 * Holds the move-replay screen's views: inflate builds activity_show_moves with no parent, and the
 * private constructor finds by id the custom CubeView and LoadingView, the navigation buttons,
 * their disable views, and the play and pause icons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rubikscube.cubesolver.speedcube.R;
import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.CubeView;
import com.talrevio.rubik_cube_solver.data.scannerResult.showmoves.LoadingView;

/** Views of R.layout.activity_show_moves. */
public final class ShowMovesBinding {
    public final View root;
    public final View content;
    public final CubeView myCubeView;
    public final LinearLayout previousButton;
    public final LinearLayout nextButton;
    public final LinearLayout disablePrevious;
    public final LinearLayout disableNext;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final LoadingView loadingView;

    /**
     * Lookups run once; a view whose id is missing stays null, and a view of the wrong type for
     * its field fails with ClassCastException when it is assigned.
     */
    private ShowMovesBinding(View root) {
        this.root = root;
        this.content = root.findViewById(R.id.content);
        this.myCubeView = root.findViewById(R.id.myCubeView);
        this.previousButton = root.findViewById(R.id.previousButton);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.disablePrevious = root.findViewById(R.id.disablePrevious);
        this.disableNext = root.findViewById(R.id.disableNext);
        // Field names differ from the ids here: playButton comes from id play and pauseButton from
        // id pause.
        this.playButton = root.findViewById(R.id.play);
        this.pauseButton = root.findViewById(R.id.pause);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public static ShowMovesBinding inflate(LayoutInflater inflater) {
        return new ShowMovesBinding(inflater.inflate(R.layout.activity_show_moves, null, false));
    }
}
