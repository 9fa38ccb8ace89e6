/*
 * Shows two independent swipeable instruction carousels. Each is a ViewPager2 fed by its own page
 * list from InstructionPages, with a dot indicator tracking its current page. onCreate binds both
 * pagers and attaches their indicators. It then passes each pager through setupPager, which gives
 * both the same peeking, depth-animated layout. The back button only finishes the activity.
 */
package com.talrevio.rubik_cube_solver.presentation.activity;

import app.adapter.InstructionsAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.rubikscube.cubesolver.speedcube.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import content.InstructionPages;

import app.session.AppSession;
import kotlin.Lazy;

import app.databinding.InstructionsBinding;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;

import app.ui.coroutines.DepthPageTransformer;
import app.ui.coroutines.InstructionsBindingFactory;

import kotlin.LazyKt;

public final class InstructionsActivity extends AppCompatActivity {
    public static final int $stable;
    /**
     * Inflated on the first getValue. getBinding returns the same instance every time, so both
     * pagers and both indicators belong to one view tree.
     */
    public final Lazy binding = LazyKt.lazy(new InstructionsBindingFactory(this, 0));
    public int pageIndex;
    public int secondPageIndex;

    static {
        $stable = 0;
    }

    public final InstructionsBinding getBinding() {
        return (InstructionsBinding)this.binding.getValue();
    }

    /**
     * Styles a pager as a peek carousel. Horizontal padding of R.dimen.offset with clipping turned
     * off lets neighbouring pages show at the edges, and an offscreen limit of one keeps those
     * neighbours laid out. The depth transformer is added first, then the margin transformer
     * spaces pages by R.dimen.page_margin_new.
     */
    public final void setupPager(ViewPager2 viewPager2) {
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        viewPager2.setOffscreenPageLimit(1);
        viewPager2.setUserInputEnabled(true);
        viewPager2.setClipToPadding(false);
        viewPager2.setClipChildren(false);
        // Child 0 of a ViewPager2 is its internal RecyclerView, and mode 2 is OVER_SCROLL_NEVER,
        // which removes the edge glow at the first and last page.
        viewPager2.getChildAt(0).setOverScrollMode(2);
        int pageMargin = this.getResources().getDimensionPixelOffset(R.dimen.page_margin_new);
        int offset = this.getResources().getDimensionPixelOffset(R.dimen.offset);
        viewPager2.setPadding(offset, 0, offset, 0);
        compositePageTransformer.addTransformer(new DepthPageTransformer());
        MarginPageTransformer marginTransformer = new MarginPageTransformer(pageMargin);
        compositePageTransformer.addTransformer(marginTransformer);
        viewPager2.setPageTransformer(compositePageTransformer);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        int bar_color = R.color.background;

        AppSession.setupSystemBars(this, this, bar_color);
        this.getBinding().backButton.setOnClickListener(v -> finish());


        InstructionsAdapter adapterNew = new InstructionsAdapter(this, InstructionPages.getPages(),new InstructionsBindingFactory(this,1));
        this.getBinding().pagerOne.setAdapter(adapterNew);
        DotsIndicator dotsIndicatorNew = this.getBinding().indicatorOne;
        ViewPager2 viewPagerNew = this.getBinding().pagerOne;
        dotsIndicatorNew.attachTo(viewPagerNew);
        InstructionsAdapter adapterNew2 = new InstructionsAdapter(this, InstructionPages.getSecondPages(),new InstructionsBindingFactory(this,2));
        this.getBinding().pagerTwo.setAdapter(adapterNew2);
        DotsIndicator dotsIndicatorNew2 = this.getBinding().indicatorTwo;
        ViewPager2 viewPagerNew2 = this.getBinding().pagerTwo;
        dotsIndicatorNew2.attachTo(viewPagerNew2);
        ViewPager2 viewPager2 = this.getBinding().pagerOne;
        // Styling runs only after adapters and indicators are attached, and both pagers receive
        // identical settings.
        this.setupPager(viewPager2);
        ViewPager2 viewPager22 = this.getBinding().pagerTwo;
        this.setupPager(viewPager22);
    }
}
