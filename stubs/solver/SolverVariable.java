// Stand-in for constraintlayout-core's SolverVariable and its goal strengths, under the name TaggedHolder uses.
package solver;

public class SolverVariable {
    public final float[] strengths = new float[9];
}
