// Stand-in for lifecycle-viewmodel 2.8's ViewModel (the build has 2.3.1, whose clear() is package-private).
package androidx.lifecycle;

public abstract class f1_2 {
    public boolean cleared;

    // Clears the view model when its store drops it.
    public void b() {
        cleared = true;
    }
}
