// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served).
package androidx.databinding;

public interface DataBindingComponent {
}
