// Stand-in for androidx.fragment's FragmentTransition, not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

public class r1_2 {
    public static w1_2 a;
}
