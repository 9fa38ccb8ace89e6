// Stand-in for androidx.fragment's SpecialEffectsController.Operation, not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

public class e2_2 {
    public Fragment c;
}
