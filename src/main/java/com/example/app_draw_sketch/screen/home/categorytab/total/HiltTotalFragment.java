/*
 * Gives the total-tab fragment its Hilt wiring on top of BaseVmFragment. Attaching builds one
 * HiltContextWrapper around the host context and runs a one-time setup that asks the lazily built
 * FragmentComponentManager for its component. After that, getContext, onGetLayoutInflater and the
 * view model factory all route through Hilt. Both onAttach overloads share the wrapper and the
 * injected flag, so whichever runs first does the work and the other skips it.
 */
package com.example.app_draw_sketch.screen.home.categorytab.total;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wrapper.HiltContextWrapper;

public abstract class HiltTotalFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    /**
     * This is volatile so that the double-checked creation in generatedComponent() never hands a half-built
     * instance to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor held only while generatedComponent creates the manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the setup block runs, so a second onAttach, from either overload, skips it.
     */
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
    /**
     * Fixed once, from the context the wrapper is first built with; when true, getContext keeps
     * returning the wrapper even after the fragment's own context is gone.
     */
    public boolean usesParentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // TotalFragment has no injected members; only the component and subclass casts remain.
            TotalFragmentEntryPoint entryPoint = (TotalFragmentEntryPoint) generatedComponent();
            TotalFragment fragment = (TotalFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapperActivity = this.contextWrapper;
        boolean sameActivity;
        // The first attach has no wrapper yet and always passes. A later attach must match what
        // FragmentComponentManager.findActivity yields for the existing wrapper, since that wrapper is built once and kept.
        sameActivity = (wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity
        ) ;
        // A fragment re-attached to a different activity fails here instead of keeping a wrapper
        // tied to the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // TotalFragment has no injected members; only the component and subclass casts remain.
            TotalFragmentEntryPoint entryPoint = (TotalFragmentEntryPoint) generatedComponent();
            TotalFragment fragment = (TotalFragment) this;
        }

    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips locking once the manager exists; the second read inside the lock
        // stops two threads that both saw null from each building one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and usesParentContext false, such as before the first attach, there
        // is nothing to wrap, so null is returned.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed in as the delegate for Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // Built at most once for the fragment's life and reused by later attaches, which is why
        // onAttach(Activity) checks that the activity still matches.
        if (this.contextWrapper == null) {
            Context unwrappedContext = super.getContext();
            this.contextWrapper = new HiltContextWrapper(unwrappedContext, this);
            this.usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a fresh HiltContextWrapper rather than reusing
        // contextWrapper, and cloning makes views inflated through it see that wrapper as their
        // context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
