/*
 * Each index is shifted by fromIndex into the backing list, with the range checked once when built
 * and each index checked on every get; the size is fixed then and does not follow later changes to
 * the list.
 */
package app.util.readonly;

import kotlin.collections.AbstractList;

/**
 * A read-only view of the list's elements from fromIndex (inclusive) to toIndex (exclusive).
 */
public final class ReadOnlySubList extends ReadOnlyList {
    public final ReadOnlyList list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(ReadOnlyList list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        // Checks fromIndex <= toIndex <= list.size() before the size is taken, so a bad range
        // throws instead of giving a negative size.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.size());
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
        // With fromIndex 2, index 0 reads list.get(2).
        return this.list.get(this.fromIndex + index);
    }

    @Override
    public int getSize() {
        return this.size;
    }
}
