package app.report;

import java.io.IOException;
import java.util.List;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;

/**
 * Stateless, so the single INSTANCE can be shared by every caller.
 */
public final class AssignmentsEncoder implements ValueEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldKey ASSIGNMENTS_KEY = FieldKey.of("assignments");

    @Override
    public void encode(Object reportElement, Object encoderContext) throws IOException {
        // The cast throws ClassCastException unless the element is an AssignmentsHolder. The list
        // is written as-is under "assignments".
        AssignmentsHolder assignmentsHolder = (AssignmentsHolder) ((ReportElement) reportElement);
        EncoderContext o = (EncoderContext) encoderContext;

        List assignments = assignmentsHolder.assignments;

        o.add(ASSIGNMENTS_KEY, assignments);
    }
}
