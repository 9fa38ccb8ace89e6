package app.util.readonly;

import java.util.Iterator;

import fc.h_2;
import fc.i_2;

public final class SourceIterable implements h_2 {
    public final int kind;
    public final Object source;

    /**
     * kind 0 means source is an Iterable, kind 1 means source is a block, and any other kind means
     * source is an Iterator.
     */
    public SourceIterable(Object initialValue, int kind) {
        this.kind = kind;
        this.source = initialValue;
    }

    @Override
    public Iterator iterator() {
        Object value = this.source;

        switch (this.kind) {
            case 0:
                return ((Iterable) value).iterator();
            // Each call builds a new i_2 from the block.
            case 1:
                yb.p_2 suspendFunction = (yb.p_2) value;
                lb.a_2.a0(suspendFunction, "block");
                i_2 sequenceBuilder = new i_2();
                sequenceBuilder.f = h7.u1_2.s(sequenceBuilder, sequenceBuilder, suspendFunction);
                return (Iterator) sequenceBuilder;
            // The stored iterator itself is returned, so every call hands back the same object,
            // already advanced by any earlier use.
            default:
                return (Iterator) value;
        }
    }
}
