// Stand-in for lifecycle-viewmodel 2.8's ViewModelProvider.OnRequeryFactory (package-private in the build's 2.3.1).
package androidx.lifecycle;

public interface j1_2 {
    void d(f1_2 viewModel);
}
