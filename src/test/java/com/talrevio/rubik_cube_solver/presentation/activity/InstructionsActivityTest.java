package com.talrevio.rubik_cube_solver.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.InstructionsViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest {
    private static void tapNext(ViewPager2 pager) {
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
}
