// Stand-in for constraintlayout-core's ConstraintWidget with its behaviours as ints (the served solver keeps enums and private fields), under the name TaggedHolder uses.
package constraints;

public class ConstraintWidget {
    public final int[] listDimensionBehaviors = new int[2];
    public final int[] matchConstraintDefault = new int[2];
    public float dimensionRatio;
    public boolean hasBaseline;
    public int baselineDistance;
    private int width;
    private int height;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setBaselineDistance(int baselineDistance) {
        this.baselineDistance = baselineDistance;
    }
}
