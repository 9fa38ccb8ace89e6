// Stand-in for lifecycle-viewmodel 2.8's ViewModelStore (the build's 2.3.1 keeps its map and accessors private).
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class k1_2 {
    public final LinkedHashMap<String, f1_2> a = new LinkedHashMap<>();
}
