/*
 * Checks the two ViewPager2 pagers of InstructionsActivity. The current page's next button
 * advances one page from the first tap and carries on from wherever a swipe left the pager. On a
 * 360×640 dp xhdpi screen, each pager's current card spans the pager's width and sits, at its
 * scale, between the view above it and the indicator below. Its description has room to show
 * whole, and its button background is untinted.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.InstructionsViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest {
    private static void tapNext(ViewPager2 pager) {
        // A ViewPager2's first child is the RecyclerView holding its pages; idling after the click
        // lets the page change settle.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        InstructionsViewHolder holder = (InstructionsViewHolder) pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        holder.binding.nextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nextTurnsThePageFromTheFirstTap() {
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        tapNext(activity.getBinding().pagerOne);
        assertEquals(1, activity.getBinding().pagerOne.getCurrentItem());
        tapNext(activity.getBinding().pagerOne);
        assertEquals(2, activity.getBinding().pagerOne.getCurrentItem());

        // A swipe moves the second pager; next goes on from where the swipe left it.
        activity.getBinding().pagerTwo.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        tapNext(activity.getBinding().pagerTwo);
        assertEquals(2, activity.getBinding().pagerTwo.getCurrentItem());
    }

    /** Top and bottom in the window of a view as drawn (the window location takes in its scale). */
    private static float[] drawnTopAndBottom(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a window top of 100 with height 400 at scaleY 0.9 gives a drawn bottom of
        // 100 + 360 = 460.
        return new float[] {at[1], at[1] + view.getHeight() * view.getScaleY()};
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theCurrentCardShowsWholeAtItsScale() {
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View[] above = {activity.findViewById(com.rubikscube.cubesolver.speedcube.R.id.textView4), activity.findViewById(com.rubikscube.cubesolver.speedcube.R.id.textView5)};
        View[] below = {activity.getBinding().indicatorOne, activity.getBinding().indicatorTwo};
        ViewPager2[] pagers = {activity.getBinding().pagerOne, activity.getBinding().pagerTwo};
        for (int i = 0; i < 2; i++) {
            RecyclerView pages = (RecyclerView) pagers[i].getChildAt(0);
            InstructionsViewHolder holder = (InstructionsViewHolder) pages.findViewHolderForAdapterPosition(pagers[i].getCurrentItem());
            View card = holder.itemView;
            // The card must fill the pager's width. Its drawn top must lie at or below the bottom
            // of the view above, and its drawn bottom at or above the indicator's top.
            assertEquals(pages.getWidth(), card.getWidth());
            float[] drawn = drawnTopAndBottom(card);
            assertTrue(drawn[0] >= drawnTopAndBottom(above[i])[1]);
            assertTrue(drawn[1] <= drawnTopAndBottom(below[i])[0]);
            // A text layout no taller than the view means no line of the description is cut off.
            assertTrue(holder.binding.descriptionTv.getLayout().getHeight() <= holder.binding.descriptionTv.getHeight());
            // The button shows its own art, not the theme's tint over it.
            assertNull(holder.binding.nextBtn.getBackgroundTintList());
        }
    }
}
