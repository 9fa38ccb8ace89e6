/*
 * Routes clicks for two kinds of owner, picked by kind: kind 0 passes the stored row position to a
 * PlayCubeAdapter's itemClickListener, and any other kind moves a DotsIndicator's pager to the
 * clicked dot's page. The position is fixed when the handler is built, so a click reports the
 * index from that moment, not a fresh lookup.
 */
package app.adapter;

import android.view.View;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Only 0 selects the adapter branch and every other value takes the indicator branch, so
     * target must match kind or the cast throws ClassCastException.
     */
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
                Intrinsics.checkNotNullParameter(playCubeAdapter, "this$0");
                Function1 positionListener = playCubeAdapter.itemClickListener;
                if (positionListener != null) {
                    positionListener.invoke(position);
                    return;
                }
                return;
            }
            default: {
                DotsIndicator indicator = (DotsIndicator) target;
                Intrinsics.checkNotNullParameter(indicator, "this$0");
                if (indicator.getDotsClickable()) {
                    BaseDotsIndicator.Pager pager = indicator.getPager();
                    // With no pager attached the count is 0, so no position passes the check below
                    // and the click does nothing.
                    int count = pager != null ? pager.getCount() : 0;
                    int page = position;
                    if (page < count) {
                        BaseDotsIndicator.Pager currentPager = indicator.getPager();
                        Intrinsics.checkNotNull(currentPager);
                        // The attacher's pager turns its ViewPager or ViewPager2, smoothly.
                        currentPager.setCurrentItem(page, true);
                    }
                    return;
                }
                return;
            }
        }
    }
}
