package app.util.readonly;

import java.util.NoSuchElementException;

/**
 * A double-ended queue in a circular array: the element at logical index i lies in
 * elements[toPhysicalIndex(head + i)], so the live range may wrap past the array's end.
 */
public final class RingBuffer extends RingBufferList {
    public Object[] elements;
    public int head;
    public int size;

    public RingBuffer(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, this.size);
        return this.elements[toPhysicalIndex(this.head + index)];
    }

    public Object removeFirst() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object element = this.elements[this.head];
        this.elements[this.head] = null;
        this.head = nextIndex(this.head);
        this.size--;
        return element;
    }

    public Object removeLast() {
        if (this.size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int last = toPhysicalIndex(this.head + this.size - 1);
        Object element = this.elements[last];
        this.elements[last] = null;
        this.size--;
        return element;
    }

    // Maps head + index (less than twice the capacity) into the array.
    public int toPhysicalIndex(int index) {
        return index >= this.elements.length ? index - this.elements.length : index;
    }

    public int nextIndex(int index) {
        return index == this.elements.length - 1 ? 0 : index + 1;
    }
}
