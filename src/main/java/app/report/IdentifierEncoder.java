/*
 * Firebase ObjectEncoder that writes an IdentifierHolder as a single "identifier" string field,
 * through one shared stateless INSTANCE.
 */
package app.report;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.of("identifier");

    @Override
    public void encode(Object identifierSource, Object encoderContext) throws IOException {
        ObjectEncoderContext o = (ObjectEncoderContext) encoderContext;
        // Only an IdentifierHolder is accepted. Any other IdentifierSource throws a
        // ClassCastException.
        IdentifierHolder identifierHolder = (IdentifierHolder) ((IdentifierSource) identifierSource);

        String identifier = identifierHolder.identifier;

        o.add(IDENTIFIER_KEY, identifier);
    }
}
