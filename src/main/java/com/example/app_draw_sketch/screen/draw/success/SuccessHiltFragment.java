/*
 * Supplies the Hilt plumbing under SuccessFragment. Each onAttach overload first prepares the
 * wrapped context. On the first attach only, it obtains the component through generatedComponent
 * and casts it to SuccessFragmentEntryPoint. The context and layout inflater are handed out as
 * HiltContextWrapper instances, and the default ViewModel factory is wrapped by Hilt's. The
 * component manager and the context wrapper are each created once and reused.
 */
package com.example.app_draw_sketch.screen.draw.success;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wrapper.HiltContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

/**
 * Base fragment that wraps its context and layout inflater with HiltContextWrapper and builds its component
 * lazily in generatedComponent().
 */
public abstract class SuccessHiltFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM>
        implements GeneratedComponentManager<Object> {
    /**
     * Stores isFragmentGetContextFixDisabled; when true, getContext keeps returning the wrapper
     * after the base context becomes null.
     */
    public boolean contextInjected;
    public HiltContextWrapper hiltContext;
    /**
     * Volatile so the lock-free null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped on the first attach so that the component lookup and the cast run once across both
     * onAttach overloads.
     */
    public boolean injected;

    public SuccessHiltFragment() {
        super();
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            SuccessFragmentEntryPoint entryPoint =
                    (SuccessFragmentEntryPoint) generatedComponent();
            // Throws ClassCastException if this base is extended by anything other than
            // SuccessFragment.
            SuccessFragment fragment = (SuccessFragment) this;
            // Only null-checks the component; there is nothing to inject.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = hiltContext;
        // Passes on the first attach, when the wrapper is still null. Afterwards the new activity
        // must match the one the existing wrapper resolves to.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            SuccessFragmentEntryPoint entryPoint =
                    (SuccessFragmentEntryPoint) generatedComponent();
            SuccessFragment fragment = (SuccessFragment) this;
            // Only null-checks the component; there is nothing to inject.
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The null test is repeated inside the lock, so concurrent first calls create exactly one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context the result is null, unless contextInjected is set; then the
        // earlier wrapper is still returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContext() {
        if (hiltContext == null) {
            // Runs only while hiltContext is null, so the base context seen on the first call is
            // the one kept.
            hiltContext = new HiltContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context into inflated views, while the base inflater is
        // left as it was.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
