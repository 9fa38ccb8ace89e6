/*
 * Wraps the rating bottom sheet's views: bind takes a root that is already inflated, casts it to
 * ConstraintLayout, and the private constructor resolves the rating bar, close button, five option
 * buttons and submit button by id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rubikscube.cubesolver.speedcube.R;
import com.willy.ratingbar.RotationRatingBar;

/**
 * Views of the rating sheet (rate_us_bottom_sheet).
 */
public final class RateUsBottomSheetBinding {
    public final ConstraintLayout root;
    public final RotationRatingBar ratingBar;
    public final View closeButton;
    public final View option1Button;
    public final View option2Button;
    public final View option3Button;
    public final View option4Button;
    public final View option5Button;
    public final View submitButton;

    private RateUsBottomSheetBinding(ConstraintLayout root) {
        this.root = root;
        this.ratingBar = root.findViewById(R.id.ratingBar);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.option1Button = root.findViewById(R.id.option1Button);
        this.option2Button = root.findViewById(R.id.option2Button);
        this.option3Button = root.findViewById(R.id.option3Button);
        this.option4Button = root.findViewById(R.id.option4Button);
        this.option5Button = root.findViewById(R.id.option5Button);
        this.submitButton = root.findViewById(R.id.submitButton);
    }

    /**
     * root must be the ConstraintLayout at the top of rate_us_bottom_sheet; any other view type
     * throws ClassCastException here, before any lookup runs.
     */
    public static RateUsBottomSheetBinding bind(View root) {
        return new RateUsBottomSheetBinding((ConstraintLayout) root);
    }

    /**
     * Returns the same root that was given to bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
