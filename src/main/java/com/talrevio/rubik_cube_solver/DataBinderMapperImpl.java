/*
 * Maps an inflated layout id to its generated data-binding class, handling only the instructions
 * carousel item layout, and offers the base-adapters mapper as a dependency through
 * collectDependencies.
 */
package com.talrevio.rubik_cube_solver;

import android.util.SparseIntArray;
import android.view.View;

import com.rubikscube.cubesolver.speedcube.R;

import app.databinding.ItemInstructionsCrouselBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout resource id to internal index; SparseIntArray.get returns 0 for an unknown id, which
     * getDataBinder treats as not handled and answers with null.
     */
    public static final SparseIntArray layoutIdLookup = new SparseIntArray(1);

    static {
        layoutIdLookup.put(R.layout.item_instructions_crousel, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        final int localizedLayoutId = DataBinderMapperImpl.layoutIdLookup.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (localizedLayoutId != 1) {
            return null;
        }
        // The root view's tag must name the expected layout variant; any other non-null tag is
        // rejected with an exception rather than bound.
        if ("layout/item_instructions_crousel_0".equals(tag)) {
            return new ItemInstructionsCrouselBinding(view);
        }
        throw new IllegalArgumentException("The tag for item_instructions_crousel is invalid. Received: " + tag);
    }

    @Override
    public final List collectDependencies() {
        final ArrayList list = new ArrayList(1);
        // The single dependency is the library's base-adapters mapper, created fresh on each call.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }
}
