// Stand-in for androidx.databinding:databinding-runtime's DataBindingUtil (not served): inflates a
// data-binding layout and binds it through the app's generated mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToRoot) {
        View root = inflater.inflate(layoutId, parent, attachToRoot);
        if (attachToRoot) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
