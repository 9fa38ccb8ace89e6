/*
 * A list iterator over a ReadOnlyList that adds backward movement to ReadOnlyIterator through the
 * shared cursor c, which nextIndex reports. Every change attempted through it throws
 * UnsupportedOperationException.
 */
package app.util.readonly;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.AbstractList;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;

    public ReadOnlyListIterator(ReadOnlyList readOnlyList, int i) {
        super(readOnlyList);
        this.list = readOnlyList;
        // A start outside 0 to size is rejected. size itself is allowed and places the cursor
        // after the last element.
        AbstractList.Companion.checkPositionIndex$kotlin_stdlib(i, readOnlyList.getSize());
        this.c = i;
    }

    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean hasPrevious() {
        return this.c > 0;
    }

    @Override
    public int nextIndex() {
        return this.c;
    }

    public Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // The cursor moves back before the read, so after previous() returns element k,
            // nextIndex() is k.
            int current = this.c;
            this.c = current - 1;
            return this.list.get(this.c);
        }
    }

    @Override
    public int previousIndex() {
        return this.c - 1;
    }

    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
