package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import yb.l_2;

/**
 * One listener type for two targets. Kind 0 is a PlayCubeAdapter row, and any other kind is a
 * DotsIndicator dot. The position is fixed when the handler is built.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlayCubeAdapter playCubeAdapter = (PlayCubeAdapter) target;
                lb.a_2.a0(playCubeAdapter, "this$0");
                l_2 positionListener = playCubeAdapter.itemClickListener;
                // When no listener is set, the click is ignored.
                if (positionListener != null) {
                    positionListener.invoke(position);
                    return;
                }
                return;
            }
            default: {
                sa.d_2 indicator = (DotsIndicator) target;
                int dotsIndicatorState = DotsIndicator.p;
                lb.a_2.a0(indicator, "this$0");
                if (indicator.getDotsClickable()) {
                    sa.b_2 pager = indicator.getPager();
                    // Without a pager the count is 0, so no dot can select a page.
                    int count = pager != null ? ((ta.a_2) pager).a() : 0;
                    int page = position;
                    // With 3 pages, a dot at position 3 or higher does nothing.
                    if (page < count) {
                        sa.b_2 currentPager = indicator.getPager();
                        lb.a_2.X(currentPager);
                        ta.a_2 attachedPager = (ta.a_2) currentPager;
                        int pagerType = attachedPager.a;
                        ViewGroup viewGroup = attachedPager.c;
                        // Type 0 wraps a ViewPager2, any other a ViewPager.
                        switch (pagerType) {
                            case 0:
                                ((ViewPager2) viewGroup).b(page);
                                break;
                            default:
                                ((ViewPager) viewGroup).setCurrentItem(page, true);
                                break;
                        }
                    }
                    return;
                }
                return;
            }
        }
    }
}
