/*
 * RelativeLayout for one rating item, with two image views and level and count fields that other
 * code assigns directly.
 */
package app.ui.rating;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class RatingLayout extends RelativeLayout {

    /**
     * Both images stay null until assigned after construction. RatingUpdater dereferences both.
     */
    public ImageView leftImage;
    public ImageView rightImage;
    public int level;
    public int count;

    public RatingLayout(Context context) {
        super(context);
    }

}
