/*
 * Base for lists that can be read but not changed. Every index-based mutator throws
 * UnsupportedOperationException, while equality, hashing and searches are built only on
 * iterator(), listIterator() and size(). Subclasses supply get and size. List iterators and
 * sub-lists are the read-only types of this package, and list iterators read back through get.
 */
package app.util.readonly;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends kotlin.collections.AbstractCollection implements List {

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        // Any List can compare equal, whatever its class, as long as it has the same elements in
        // the same order.
        if (!(other instanceof List)) return false;

        Collection otherCollection = (Collection) other;

        Intrinsics.checkNotNullParameter(otherCollection, "other");

        // Sizes are compared first, so the pairwise loop can call otherIterator.next() without
        // running past the end.
        if (this.size() != otherCollection.size()) {
            return false;
        }

        Iterator otherIterator = otherCollection.iterator();
        Iterator thisIterator = this.iterator();

        while (thisIterator.hasNext()) {
            if (!Intrinsics.areEqual(thisIterator.next(), otherIterator.next())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the List contract: start at 1, multiply by 31 for each element and add its hash,
        // using 0 for null. For [a, null] the result is (31 + a.hashCode()) * 31, and an empty
        // list gives 1.
        int hash = 1;

        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();

            hash*=31;
            if (element != null) {
                hash+=element.hashCode();
            }
        }

        return hash;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = this.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next(), element)) {
                return index;
            }
            index++;
        }

        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks backward from the end. After previous() returns an element, the cursor sits on
        // that element's index, so nextIndex() gives it. In [x, y, x], searching for x returns 2.
        ListIterator iterator = this.listIterator(this.size());

        while (iterator.hasPrevious()) {
            if (Intrinsics.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }

        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return new ReadOnlySubList(this, fromIndex, toIndex);
    }
}
