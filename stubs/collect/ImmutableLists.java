// Billing stand-in (Google Play Billing is a service, not here): makes the billing library's immutable lists.
package collect;

import java.util.Arrays;

public final class ImmutableLists {
    public static ImmutableArrayList ofArray(int size, Object[] elements) {
        return new ImmutableArrayList(Arrays.copyOf(elements, size));
    }
}
