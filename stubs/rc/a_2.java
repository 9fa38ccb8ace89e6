// Stand-in for the state of kotlinx-serialization's TripleSerializer and ContextualSerializer (their
// serializers are private), under the name SwitchedLambda kinds 11 and 16 use: b the first (or fallback)
// serializer, d and e the second and third.
package rc;

import kotlinx.serialization.KSerializer;

public final class a_2 {
    public final KSerializer b;
    public final Object d;
    public final Object e;

    public a_2(KSerializer b, Object d, Object e) {
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
