// Stand-in for androidx.fragment's DefaultSpecialEffectsController animation info, not public: only the members app/ads2/TaskDispatcher calls; they do nothing.
package androidx.fragment.app;

public class f_2 {
    public Owner c;

    public static class Owner {
        public Controller a;
    }

    public static class Controller {
        public void c(f_2 operation) {
        }
    }
}
