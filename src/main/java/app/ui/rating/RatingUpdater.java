/*
 * Runnable that redraws one star of a RotationRatingBar through its RatingLayout. It splits the
 * star's fill between the left and right images by image level. When the rating equals this star's
 * index, it also plays a rotation animation. All inputs are fixed at construction, so each
 * instance applies one update.
 */
package app.ui.rating;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.rubikscube.cubesolver.speedcube.R;
import com.willy.ratingbar.RotationRatingBar;

public final class RatingUpdater implements Runnable {
    public final RotationRatingBar ratingBar;
    public final int index;
    public final double value;
    public final RatingLayout layout;
    public final float rating;

    public RatingUpdater(RotationRatingBar ratingBar, int index, double value, RatingLayout layout, float rating) {
        this.ratingBar = ratingBar;
        this.index = index;
        this.value = value;
        this.layout = layout;
        this.rating = rating;
    }

    @Override
    public void run() {
        // Only the star whose index equals value gets a partial fill. Every other star is drawn
        // full on the left and empty on the right.
        if ((double) this.index == this.value) {
            // Partially filled star: the fractional part of the rating sets the image level
            int value = (int) (this.rating % (float) 1 * (float) 10000);
            if (value == 0) {
                value = 10000;
            }

            RatingLayout layout = this.layout;
            layout.leftImage.setImageLevel(value);
            layout.rightImage.setImageLevel(10000 - value);
        } else {
            RatingLayout layout = this.layout;
            layout.leftImage.setImageLevel(10000);
            layout.rightImage.setImageLevel(0);
        }

        // Uses exact float equality with rating, not value. So a rating of 3.0 animates star 3,
        // while 3.4 animates no star.
        if ((float) this.index == this.rating) {
            RatingLayout layout = this.layout;
            Context context = this.ratingBar.getContext();
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotation);
            layout.startAnimation(animation);
        }
    }
}
