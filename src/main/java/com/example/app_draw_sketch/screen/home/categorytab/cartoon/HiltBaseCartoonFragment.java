/*
 * Hooks the cartoon fragment into Hilt: on attach it builds a context wrapper, then fetches the
 * fragment component once per instance and casts it to CartoonInjector. getContext returns that
 * wrapper, and layout inflaters are cloned around it, so views and context lookups see the Hilt
 * context. The component manager is created lazily and shared between threads. The view model
 * factory goes through Hilt's fragment factory, with the superclass factory as fallback. In both
 * onAttach overloads the wrapper is built after super.onAttach, so a base context exists when it
 * is built.
 */
package com.example.app_draw_sketch.screen.home.categorytab.cartoon;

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

public abstract class HiltBaseCartoonFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;
    public boolean isContextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // isInjected limits the component lookup to one time per instance, however many times
        // onAttach runs.
        if (!this.isInjected) {
            this.isInjected = true;
            CartoonInjector injector = (CartoonInjector) generatedComponent();
            CartoonFragment fragment = (CartoonFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity, as
        // happens when one instance is reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            CartoonInjector injector = (CartoonInjector) generatedComponent();
            CartoonFragment fragment = (CartoonFragment) this;
            injector.getClass();
        }
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object generatedComponent() {
        // The outer null check skips the lock on later calls. The inner check stops two threads
        // from each creating a manager, and volatile lets other threads see the manager once it is
        // published.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix flag unset, this returns null instead of a wrapper around a
        // null base context.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // The flag is read once, when the wrapper is created. If it is true, getContext keeps
            // returning the wrapper even after the base context is gone.
            this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
