/*
 * Adapts one source object to a Sequence, with kind choosing how iterator() reads it. Kind 0 asks
 * an Iterable for a new iterator, kind 1 runs a suspending block through SequencesKt.iterator, and
 * any other kind returns the stored Iterator itself.
 */
package app.util.readonly;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SourceIterable implements Sequence {
    public final int kind;
    public final Object source;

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
            // Each call builds a new iterator from the block.
            case 1:
                kotlin.jvm.functions.Function2 suspendFunction = (kotlin.jvm.functions.Function2) value;
                Intrinsics.checkNotNullParameter(suspendFunction, "block");
                return SequencesKt.iterator(suspendFunction);
            default:
                // The same iterator is returned on every call, so the sequence can be walked only
                // once.
                return (Iterator) value;
        }
    }
}
