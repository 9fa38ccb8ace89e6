/*
 * Holds the premium screen's views: inflate builds activity_premium with no parent, and the
 * constructor resolves the close button, four plan buttons, two price texts and an animated view
 * by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.rubikscube.cubesolver.speedcube.R;

/**
 * The views of activity_premium that the premium screen uses.
 */
public final class PremiumBinding {
    public final View root;
    public final View closeButton;
    public final View planButton1;
    public final View planButton2;
    public final View planButton3;
    public final View planButton4;
    public final TextView currentPrice;
    public final TextView priceMore;
    public final View animatedView;

    /**
     * Public, so a root inflated elsewhere can be wrapped too; lookups happen once, and views not
     * in the layout stay null.
     */
    public PremiumBinding(View root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.planButton1 = root.findViewById(R.id.planButton1);
        this.planButton2 = root.findViewById(R.id.planButton2);
        this.planButton3 = root.findViewById(R.id.planButton3);
        this.planButton4 = root.findViewById(R.id.planButton4);
        this.currentPrice = root.findViewById(R.id.currentPrice);
        this.priceMore = root.findViewById(R.id.priceMore);
        this.animatedView = root.findViewById(R.id.animatedView);
    }

    /**
     * The tree is not attached to anything; the caller owns attaching binding.root, for example
     * through setContentView.
     */
    public static PremiumBinding inflate(LayoutInflater inflater) {
        return new PremiumBinding(inflater.inflate(R.layout.activity_premium, null, false));
    }
}
