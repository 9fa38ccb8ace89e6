// Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): a binding
// that holds its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
