package app.report;

import java.util.List;

/**
 * The rollout assignments active when a report was taken.
 */
public final class AssignmentsHolder extends ReportElement {
    public final List assignments;

    public AssignmentsHolder(List assignments) {
        this.assignments = assignments;
    }
}
