// Replacement for SimpleRatingBar's BaseRatingBar (com.github.ome450901:SimpleRatingBar, JitPack only, not served):
// a row of stars, each an app.ui.rating.RatingLayout (the library's PartialView) with a filled image over an empty
// one; a tap sets a whole-star rating and tells the listener.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rubikscube.cubesolver.speedcube.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.rating.RatingLayout;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    protected final List<RatingLayout> partialViews = new ArrayList<>();
    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    /**
     * Leaves attrs to LinearLayout and reads none of the library's srb_ attributes, so every bar
     * starts with five empty stars of the srb_star_size dimension, whatever the layout sets.
     */
    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        initStars();
    }

    private void initStars() {
        removeAllViews();
        partialViews.clear();
        int size = getResources().getDimensionPixelSize(R.dimen.srb_star_size);
        for (int i = 0; i < numStars; i++) {
            RatingLayout star = new RatingLayout(getContext());
            star.rightImage = new ImageView(getContext());
            star.rightImage.setImageResource(R.drawable.srb_star_empty);
            star.leftImage = new ImageView(getContext());
            star.leftImage.setImageResource(R.drawable.srb_star_filled);
            star.addView(star.rightImage, size, size);
            star.addView(star.leftImage, size, size);
            star.leftImage.setImageLevel(0);
            star.rightImage.setImageLevel(10000);
            addView(star, size, size);
            partialViews.add(star);
        }
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        initStars();
        setRating(Math.min(rating, numStars));
    }

    public int getNumStars() {
        return numStars;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    protected void setRating(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(rating, numStars));
        fillRatingBar(this.rating);
        if (listener != null) {
            listener.onRatingChange(this, this.rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** Draws stars up to rating filled (the last one partly) and the rest empty. */
    protected void fillRatingBar(float rating) {
        for (int i = 0; i < partialViews.size(); i++) {
            RatingLayout star = partialViews.get(i);
            int level = i + 1 <= rating ? 10000 : i < rating ? (int) (rating % 1f * 10000) : 0;
            star.leftImage.setImageLevel(level);
            star.rightImage.setImageLevel(10000 - level);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Acts only when the finger lifts, setting a whole-star rating; SimpleRatingBar also
        // follows drags and rounds to its step size.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < partialViews.size(); i++) {
                RatingLayout star = partialViews.get(i);
                if (event.getX() >= star.getLeft() && event.getX() < star.getRight()) {
                    setRating(i + 1, true);
                    break;
                }
            }
        }
        return true;
    }
}
