/*
 * Holds the six views of one play-cube list item. The constructor sets each field once from the
 * argument of the same name.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout item_play_cube; PlayCubeAdapter builds it. */
public final class ItemPlayCubeBinding {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final ImageView cubeIv;
    public final TextView cubeTv;
    public final LottieAnimationView lottieAnimationView2;
    public final ImageView proCrown;

    /**
     * Arguments are stored in declaration order without checks, so a caller must pass the three
     * ImageViews in the order backBtn, cubeIv, proCrown.
     */
    public ItemPlayCubeBinding(ConstraintLayout root, ImageView backBtn, ImageView cubeIv, TextView cubeTv,
            LottieAnimationView lottieAnimationView2, ImageView proCrown) {
        this.root = root;
        this.backBtn = backBtn;
        this.cubeIv = cubeIv;
        this.cubeTv = cubeTv;
        this.lottieAnimationView2 = lottieAnimationView2;
        this.proCrown = proCrown;
    }
}
