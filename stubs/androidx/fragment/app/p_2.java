// Stand-in for androidx.fragment's DefaultSpecialEffectsController transition info, not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

import androidx.collection.ArrayMap;

public class p_2 {
    public boolean o;
    public ArrayMap n;
}
