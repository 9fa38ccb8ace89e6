/*
 * Encoder for a single value that turns primitives into TextValue objects and hands each to the
 * parent MessageWriter under the fixed key given at construction. Which constructor runs decides
 * the kind, and every override switches on it; anything a kind does not handle itself falls back
 * to AbstractEncoder's default path.
 */
package serial;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.modules.SerializersModule;
import value.TextValue;

/**
 * Kind 0 holds a SerialDescriptor and tags strings with it. Kind 1 holds a SerializersModule and
 * writes numbers as unsigned decimal text.
 */
public final class ValueWriter extends AbstractEncoder {

    public final MessageWriter parent;
    public final Object context;
    public final String key;
    public final int kind;

    /**
     * The descriptor is stored as the context and tags every string this writer emits.
     */
    public ValueWriter(MessageWriter parent, String key, SerialDescriptor codec) {
        this.kind = 0;
        this.parent = parent;
        this.key = key;
        this.context = codec;
    }

    public ValueWriter(MessageWriter parent, String key) {
        this.kind = 1;
        this.parent = parent;
        this.key = key;
        // Kind 1 keeps the serializers module the parent's encoder holds at construction.
        this.context = parent.encoder.getSerializersModule();
    }

    @Override
    public final void encodeString(String s) {
        // Kind 1 does not wrap the string itself but hands it to encodeValue, which this class
        // does not override.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(s, "value");
                this.parent.write(this.key,
                        new TextValue(s, false, (SerialDescriptor) this.context));
                break;
            default:
                Intrinsics.checkNotNullParameter(s, "value");
                encodeValue(s);
                break;
        }
    }

    @Override
    public final void encodeByte(byte b) {
        switch (this.kind) {
            case 1:
                // Masking reads the byte as unsigned: byte -1 becomes 255, written as "255".
                writeText(String.valueOf(b & 0xFF));
                break;
            default:
                super.encodeByte(b);
                break;
        }
    }

    @Override
    public final void encodeShort(short s) {
        switch (this.kind) {
            case 1:
                // Same unsigned masking for shorts: short -1 becomes 65535.
                writeText(String.valueOf(s & 0xFFFF));
                break;
            default:
                super.encodeShort(s);
                break;
        }
    }

    @Override
    public final void encodeInt(int i) {
        switch (this.kind) {
            case 1:
                // Widening to long before masking keeps the top bit as a value: int -1 becomes
                // 4294967295.
                long unsigned = (long) i & 0xFFFFFFFFL;
                writeText(Long.toString(unsigned, 10));
                break;
            default:
                super.encodeInt(i);
                break;
        }
    }

    @Override
    public final void encodeLong(long l) {
        switch (this.kind) {
            case 1:
                String text;
                if (l == 0L) {
                    text = "0";
                } else if (l > 0L) {
                    text = Long.toString(l, 10);
                } else {
                    // negative values are written as their unsigned decimal form
                    char[] buf = new char[64];
                    // For a negative long, shifting right by one without sign and then dividing by
                    // 5 gives the unsigned quotient by 10, and the last digit is the wrapped
                    // difference. For -1 (that is 2^64-1) the quotient is 1844674407370955161,
                    // quotient*10 wraps to -6, and -1 - (-6) gives the digit 5; the loop then
                    // fills the remaining digits from the right.
                    long quotient = (l >>> 1) / 5;
                    long radix = 10;
                    char lastDigit = Character.forDigit((int) (l - quotient * radix), 10);
                    int charPos = 63;
                    buf[63] = lastDigit;
                    for (; quotient > 0L; quotient /= radix) {
                        charPos--;
                        buf[charPos] = Character.forDigit((int) (quotient % radix), 10);
                    }
                    text = new String(buf, charPos, 64 - charPos);
                }
                writeText(text);
                break;
            default:
                super.encodeLong(l);
                break;
        }
    }

    /**
     * Emits a TextValue with no descriptor; every kind 1 number ends up here.
     */
    public final void writeText(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        this.parent.write(this.key, new TextValue(s, false, null));
    }

    @Override
    public final SerializersModule getSerializersModule() {
        // Kind 0 reads the parent's current module. Kind 1 returns the one captured at
        // construction.
        switch (this.kind) {
            case 0:
                return this.parent.encoder.getSerializersModule();
            default:
                return (SerializersModule) this.context;
        }
    }
}
