// Stand-in for constraintlayout-core's PriorityGoalRow, under the name TaggedHolder uses.
package solver;

public class SolverRow {
}
