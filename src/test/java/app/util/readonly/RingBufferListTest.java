package app.util.readonly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** remove(int) closes the gap on the shorter side, also when the live range wraps past the array's end. */
public class RingBufferListTest {
    private static RingBuffer ring(Object[] elements, int head, int size) {
        RingBuffer ring = new RingBuffer(elements);
        ring.head = head;
        ring.size = size;
        return ring;
    }

    @Test
    public void removeNearTheTailShiftsTheTailBackAcrossTheWrap() {
        // [a, b, c] lie at 3, 0, 1.
        RingBuffer ring = ring(new Object[] {"b", "c", null, "a"}, 3, 3);
        assertEquals("b", ring.remove(1));
        assertEquals(java.util.Arrays.asList("a", "c"), ring);
        assertArrayEquals(new Object[] {"c", null, null, "a"}, ring.elements);
    }

    @Test
    public void removeNearTheHeadShiftsTheHeadForwardAcrossTheWrap() {
        // [a, b, c, d] lie at 3, 0, 1, 2.
        RingBuffer ring = ring(new Object[] {"b", "c", "d", "a"}, 3, 4);
        assertEquals("b", ring.remove(1));
        assertEquals(java.util.Arrays.asList("a", "c", "d"), ring);
        assertEquals(0, ring.head);
        assertArrayEquals(new Object[] {"a", "c", "d", null}, ring.elements);
    }
}
