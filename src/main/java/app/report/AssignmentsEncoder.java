/*
 * Firebase ObjectEncoder that writes an AssignmentsHolder as a single "assignments" field holding
 * its list. It is used through the stateless shared INSTANCE.
 */
package app.report;

import java.io.IOException;
import java.util.List;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AssignmentsEncoder implements ObjectEncoder {
    public static final AssignmentsEncoder INSTANCE = new AssignmentsEncoder();
    public static final FieldDescriptor ASSIGNMENTS_KEY = FieldDescriptor.of("assignments");

    @Override
    public void encode(Object reportElement, Object encoderContext) throws IOException {
        // The caller must pass an AssignmentsHolder. Any other ReportElement fails here with a
        // ClassCastException.
        AssignmentsHolder assignmentsHolder = (AssignmentsHolder) ((ReportElement) reportElement);
        ObjectEncoderContext o = (ObjectEncoderContext) encoderContext;

        List assignments = assignmentsHolder.assignments;

        // The list's elements are encoded by whatever encoders the context has registered for
        // their types.
        o.add(ASSIGNMENTS_KEY, assignments);
    }
}
