// Stand-in for androidx.databinding:databinding-runtime's MergedDataBinderMapper (not served):
// asks each added mapper, and the mappers it depends on, in turn.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // This stub stops here, whereas the library's version also tries loading feature-module
        // mappers before returning null.
        return null;
    }
}
