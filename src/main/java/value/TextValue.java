package value;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A JSON literal: content written quoted when isString, bare otherwise; coerceToInlineType names
 * the inline class it was written for, or is null.
 */
public final class TextValue {
    public final String content;
    public final boolean isString;
    public final SerialDescriptor coerceToInlineType;

    public TextValue(String content, boolean isString, SerialDescriptor coerceToInlineType) {
        this.content = content;
        this.isString = isString;
        this.coerceToInlineType = coerceToInlineType;
    }
}
