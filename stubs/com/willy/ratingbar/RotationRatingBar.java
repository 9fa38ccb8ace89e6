// Replacement for SimpleRatingBar's RotationRatingBar (JitPack only, not served): fills the stars one after another
// through app.ui.rating.RatingUpdater, which also turns the star of a whole rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.rating.RatingLayout;
import app.ui.rating.RatingUpdater;

public class RotationRatingBar extends BaseRatingBar {
    private static final long ANIMATION_DELAY = 15L;

    public RotationRatingBar(Context context) {
        super(context);
    }

    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void fillRatingBar(float rating) {
        double wholeStars = Math.ceil(rating);
        for (int i = 0; i < partialViews.size(); i++) {
            RatingLayout star = partialViews.get(i);
            int index = i + 1;
            if (index > wholeStars) {
                star.leftImage.setImageLevel(0);
                star.rightImage.setImageLevel(10000);
            } else {
                postDelayed(new RatingUpdater(this, index, wholeStars, star, rating), ANIMATION_DELAY * index);
            }
        }
    }
}
