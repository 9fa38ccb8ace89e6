/*
 * Immutable value type for one stack frame, made of a program counter, a symbol, an optional file,
 * an offset and an importance value. equals, hashCode and toString each go through all five
 * fields. Two frames with the same values are therefore equal and hash alike, which makes them
 * safe as map keys or set members.
 */
package app.report;

public final class StackFrame extends FrameBase {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof FrameBase) {
            StackFrame other = (StackFrame) o;
            // symbol is dereferenced on this side, here and in hashCode, so a frame built with a
            // null symbol throws NullPointerException. file is the only field compared
            // null-safely.
            return pc == other.pc
                    && symbol.equals(other.symbol)
                    && (file == null ? other.file == null : file.equals(other.file))
                    && offset == other.offset
                    && importance == other.importance;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying by 1000003 before each XOR makes field order matter, so swapping two
        // equal-typed values changes the hash.
        h *= 1000003;
        // Folds the long into 32 bits by XORing its high and low halves. For example, pc
        // 0x100000002 gives 1 ^ 0x100000002, whose low 32 bits are 3.
        h ^= pc >>> 32 ^ pc;
        h *= 1000003;
        h ^= symbol.hashCode();
        h *= 1000003;
        h ^= file == null ? 0 : file.hashCode();
        h *= 1000003;
        h ^= offset >>> 32 ^ offset;
        h *= 1000003;
        h ^= importance;
        return h;
    }

    @Override
    public String toString() {
        return "Frame{"
                + "pc=" + pc
                + ", symbol=" + symbol
                + ", file=" + file
                + ", offset=" + offset
                + ", importance=" + importance
                + "}";
    }
}
