/*
 * Groups the activity_instructions views a screen needs; unlike the inflating bindings it looks
 * nothing up, so whoever builds it must already have found each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * The views of activity_instructions that the instructions screen uses.
 */
public final class InstructionsBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final DotsIndicator indicatorOne;
    public final DotsIndicator indicatorTwo;
    public final View view10;
    public final ViewPager2 pagerOne;
    public final ViewPager2 pagerTwo;

    /**
     * Arguments map one to one onto the same-named fields in the same order; pagerOne goes with
     * indicatorOne and pagerTwo with indicatorTwo only by naming, since nothing here links them.
     */
    public InstructionsBinding(ConstraintLayout root, ImageView backButton, DotsIndicator indicatorOne, DotsIndicator indicatorTwo, View view10, ViewPager2 pagerOne, ViewPager2 pagerTwo) {
        this.root = root;
        this.backButton = backButton;
        this.indicatorOne = indicatorOne;
        this.indicatorTwo = indicatorTwo;
        this.view10 = view10;
        this.pagerOne = pagerOne;
        this.pagerTwo = pagerTwo;
    }
}
