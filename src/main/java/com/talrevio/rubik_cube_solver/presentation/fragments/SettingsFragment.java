/*
 * Builds the settings screen from a lazily created binding and attaches six SettingsClickListener
 * instances that differ only by index 0 to 5. It then returns the binding's root layout as the
 * view. On each resume it registers a SettingsBindingInitializer action with AppSession, the same
 * hook the dashboard uses.
 */
package com.talrevio.rubik_cube_solver.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentSettingsBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.clicks.SettingsBindingInitializer;
import app.clicks.SettingsClickListener;

import app.session.AppSession;

public final class SettingsFragment extends Fragment {
    public static final int REQUEST_CODE = 0;

    /**
     * Created on the first getValue call in onCreateView and cached afterwards. Index 0 selects
     * the initializer's role here, and index 1 is used in onResume.
     */
    public final Lazy binding = LazyKt.lazy(new SettingsBindingInitializer(this, 0));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // All six listener registrations read the same cached binding, so they target one view
        // tree.
        Lazy bindingLazy = this.binding;
        ((FragmentSettingsBinding) bindingLazy.getValue()).c.setOnClickListener(new SettingsClickListener(this, 0));
        ((FragmentSettingsBinding) bindingLazy.getValue()).g.setOnClickListener(new SettingsClickListener(this, 1));
        ((FragmentSettingsBinding) bindingLazy.getValue()).d.setOnClickListener(new SettingsClickListener(this, 2));
        ((FragmentSettingsBinding) bindingLazy.getValue()).b.setOnClickListener(new SettingsClickListener(this, 3));
        ((FragmentSettingsBinding) bindingLazy.getValue()).f.setOnClickListener(new SettingsClickListener(this, 4));
        ((FragmentSettingsBinding) bindingLazy.getValue()).e.setOnClickListener(new SettingsClickListener(this, 5));
        ConstraintLayout constraintLayout = ((FragmentSettingsBinding) bindingLazy.getValue()).a;
        return constraintLayout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Called again each time this screen returns to the foreground, not only the first time.
        AppSession.registerFragmentAction(this, new SettingsBindingInitializer(this, 1));
    }
}
