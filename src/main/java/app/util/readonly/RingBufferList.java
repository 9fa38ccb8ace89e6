/*
 * Removes elements by index from a circular array buffer, so every subclass must be a RingBuffer;
 * this code edits its head, size and elements directly. Removals at either end go to removeFirst
 * or removeLast. A middle element is removed by shifting the shorter side toward the gap, so at
 * most half the elements move.
 */
package app.util.readonly;

import java.util.AbstractList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class RingBufferList extends AbstractList implements List, KMutableList {

    @Override
    public final Object remove(int index) {
        RingBuffer ring = (RingBuffer) this;

        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, ring.size);

        Object removedElement;

        if (index == CollectionsKt.getLastIndex(ring)) {
            removedElement = ring.removeLast();
        } else if (index == 0) {
            removedElement = ring.removeFirst();
        } else {
            // The element's physical slot. For example, with size 10 and index 3, the three
            // elements before it move instead of the six after it.
            int internalIndex = ring.toPhysicalIndex(ring.head + index);
            removedElement = (Object) ring.elements[internalIndex];
            // Close the gap by shifting whichever side of the removed element is shorter.
            if (index < (ring.size >> 1)) {
                int i = ring.head;
                if (internalIndex >= i) {
                    ArraysKt.copyInto(ring.elements, ring.elements, i + 1, i, internalIndex);
                } else {
                    // Here the buffer wraps and the gap lies before head in the array. Slots 0 up
                    // to the gap shift right, the last slot is carried into slot 0, then head
                    // onward shifts right.
                    ArraysKt.copyInto(ring.elements, ring.elements, 1, 0, internalIndex);
                    ring.elements[0] = ring.elements[ring.elements.length - 1];
                    int i4 = ring.head;
                    ArraysKt.copyInto(ring.elements, ring.elements, i4 + 1, i4, ring.elements.length - 1);
                }
                ring.elements[ring.head] = null;
                // The emptied front slot is cleared and head advances past it.
                ring.head = ring.nextIndex(ring.head);
            } else {
                int i = ring.head;
                int tailInternal = ring.toPhysicalIndex(i + CollectionsKt.getLastIndex(ring));
                if (internalIndex <= tailInternal) {
                    ArraysKt.copyInto(ring.elements, ring.elements, internalIndex, internalIndex + 1, tailInternal + 1);
                } else {
                    ArraysKt.copyInto(ring.elements, ring.elements, internalIndex, internalIndex + 1, ring.elements.length);
                    ring.elements[ring.elements.length - 1] = ring.elements[0];
                    ArraysKt.copyInto(ring.elements, ring.elements, 0, 1, tailInternal + 1);
                }
                ring.elements[tailInternal] = null;
            }
            ring.size--;
        }

        return removedElement;
    }

    @Override
    public final int size() {
        return ((RingBuffer) this).size;
    }
}
