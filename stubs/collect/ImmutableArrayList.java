// Billing stand-in (Google Play Billing is a service, not here): the billing library's immutable list.
package collect;

import java.util.AbstractList;

public final class ImmutableArrayList extends AbstractList<Object> {
    private final Object[] elements;

    ImmutableArrayList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
