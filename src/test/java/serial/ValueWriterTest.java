/*
 * Builds a ValueWriter over an anonymous MessageWriter that checks the key and keeps the last
 * value written, then feeds it negative numbers of several widths.
 */
package serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import kotlinx.serialization.json.Json;

import org.junit.Test;

import value.TextValue;

/** The unsigned writer (kind 1) puts each number as its unsigned decimal text, unquoted. */
public class ValueWriterTest {
    private TextValue written;

    private ValueWriter unsignedWriter() {
        MessageWriter parent = new MessageWriter(Json.Default) {
            @Override
            public void write(String key, TextValue value) {
                assertEquals("n", key);
                written = value;
            }
        };
        return new ValueWriter(parent, "n");
    }

    @Test
    public void negativeNumbersAreWrittenAsTheirUnsignedValues() {
        ValueWriter writer = unsignedWriter();
        writer.encodeLong(-1L);
        // With all 64 bits set, -1 reads as 2^64 - 1 unsigned; Long.MIN_VALUE is 2^63.
        assertEquals("18446744073709551615", written.content);
        assertFalse(written.isString);
        writer.encodeLong(Long.MIN_VALUE);
        assertEquals("9223372036854775808", written.content);
        // Narrower types are read unsigned at their own width rather than sign-extended, so an int
        // -1 is 2^32 - 1 and a byte -1 is 2^8 - 1.
        writer.encodeInt(-1);
        assertEquals("4294967295", written.content);
        writer.encodeByte((byte) -1);
        assertEquals("255", written.content);
    }
}
