// Stand-in for androidx.fragment's FragmentTransitionImpl, not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

public class w1_2 {
}
