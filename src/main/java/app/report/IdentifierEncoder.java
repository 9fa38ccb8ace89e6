package app.report;

import java.io.IOException;

import app.encoding.EncoderContext;
import app.encoding.FieldKey;
import app.encoding.ValueEncoder;

public final class IdentifierEncoder implements ValueEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");

    @Override
    public void encode(Object identifierSource, Object encoderContext) throws IOException {
        EncoderContext o = (EncoderContext) encoderContext;
        // The cast throws ClassCastException unless the source is an IdentifierHolder. The value
        // goes under "identifier".
        IdentifierHolder identifierHolder = (IdentifierHolder) ((IdentifierSource) identifierSource);

        String identifier = identifierHolder.identifier;

        o.add(IDENTIFIER_KEY, identifier);
    }
}
