// Stand-in for kotlinx-serialization-json's tree encoder (AbstractJsonTreeEncoder; its tag stack is
// private), under the name SwitchedLambda kind 17 uses: a the tag stack, O(tag, element) puts an element.
package wc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

public final class c_2 {
    public final ArrayList a = new ArrayList();
    public final Map content = new LinkedHashMap();

    public void O(String key, JsonElement element) {
        content.put(key, element);
    }
}
