package app.util.readonly;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Forward iterator over a ReadOnlyList by index; remove is not supported.
 */
public class ReadOnlyIterator implements Iterator {
    public final ReadOnlyList source;
    // The index that next() returns.
    public int c;

    public ReadOnlyIterator(ReadOnlyList source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.c < this.source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.source.get(this.c++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
