/*
 * Hilt-style base fragment that wraps its context and layout inflater in a HiltContextWrapper and
 * builds its component lazily. Either onAttach overload sets up the wrapper and then, once per
 * instance, fetches the component as a ListImageEntryPoint. generatedComponent creates the
 * FragmentComponentManager on first use, and getContext hands out the wrapper instead of the raw
 * host context.
 */
package com.example.app_draw_sketch.screen.listimage;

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

public abstract class ListImageBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    public HiltContextWrapper contextWrapper;
    /**
     * volatile so the unlocked first check in generatedComponent sees a manager another thread has
     * fully published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup across repeated attaches.
     */
    public boolean injected = false;
    /**
     * When true, getContext returns the wrapper even while the fragment has no host context.
     */
    public boolean isComponentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast fails with ClassCastException unless the component implements
        // ListImageEntryPoint, and the next cast requires this to be a ListImageFragment.
        ListImageEntryPoint injector = (ListImageEntryPoint) generatedComponent();
        ListImageFragment fragment = (ListImageFragment) this;
        // The component declares nothing to inject; only its presence is checked.
        injector.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.contextWrapper;
        // Passes only on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ListImageEntryPoint injector = (ListImageEntryPoint) generatedComponent();
        ListImageFragment fragment = (ListImageFragment) this;
        injector.getClass();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner one stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context unless isComponentContext is set, in which
        // case the existing or a new wrapper is returned.
        if (super.getContext() == null && !this.isComponentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Runs once: later attaches keep the first wrapper, which is why onAttach(Activity) checks
        // that the activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.isComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapper around itself as context, so views it inflates see
        // the wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new HiltContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }
}
