// Stand-in for constraintlayout-core's BasicMeasure.Measurer, under the name TaggedHolder uses.
package layout;

import constraints.ConstraintWidget;

public interface Measurer {
    void measure(ConstraintWidget widget, Measure measure);
}
