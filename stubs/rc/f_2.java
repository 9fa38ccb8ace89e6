// Stand-in for the state of kotlinx-serialization's PolymorphicSerializer (its annotations are private),
// under the name SwitchedLambda kind 12 uses: a the base class, b the class annotations.
package rc;

import java.util.List;

import kotlin.reflect.KClass;

public final class f_2 {
    public final KClass a;
    public final List b;

    public f_2(KClass a, List b) {
        this.a = a;
        this.b = b;
    }
}
