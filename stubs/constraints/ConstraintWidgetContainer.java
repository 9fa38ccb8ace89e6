// Stand-in for constraintlayout-core's ConstraintWidgetContainer (not served in a form these calls fit), under the name TaggedHolder uses: layout() solves nothing.
package constraints;

import java.util.ArrayList;

public class ConstraintWidgetContainer extends ConstraintWidget {
    public final ArrayList<ConstraintWidget> children = new ArrayList<>();
    public final MeasureGraph measureGraph = new MeasureGraph();
    public int optimizationLevel;
    private int minWidth;
    private int minHeight;

    public int getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(int minHeight) {
        this.minHeight = minHeight;
    }

    public void layout() {
    }

    public static final class MeasureGraph {
        public boolean dirty;
    }
}
