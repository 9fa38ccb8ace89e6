// Stand-in for lifecycle-viewmodel 2.8's CreationExtras (the build has lifecycle-viewmodel 2.3.1).
package extras;

import java.util.LinkedHashMap;

public class CreationExtras {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
}
