// Stand-in for the state of kotlinx-serialization's ObjectSerializer (its annotations are private), under
// the name SwitchedLambda kind 14 uses: d the class annotations.
package uc;

import java.util.List;

public final class c0_2 {
    public final List d;

    public c0_2(List d) {
        this.d = d;
    }
}
