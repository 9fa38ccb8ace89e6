/*
 * Holds the game menu's root layout, back button and cube RecyclerView, each set once by the
 * constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout activity_game_menu; GameMenuLayoutBinder builds it. */
public final class ActivityGameMenuBinding {
    public final RelativeLayout root;
    public final ImageView backBtn;
    public final RecyclerView cubeRV;

    /**
     * The arguments are stored as passed, with no null checks.
     */
    public ActivityGameMenuBinding(RelativeLayout root, ImageView backBtn, RecyclerView cubeRV) {
        this.root = root;
        this.backBtn = backBtn;
        this.cubeRV = cubeRV;
    }
}
