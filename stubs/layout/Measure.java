// Stand-in for constraintlayout-core's BasicMeasure.Measure with int behaviours, under the name TaggedHolder uses.
package layout;

public final class Measure {
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
