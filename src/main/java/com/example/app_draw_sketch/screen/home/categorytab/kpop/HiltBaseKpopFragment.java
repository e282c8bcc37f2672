/*
 * Gives the kpop fragment its Hilt wiring. Each onAttach overload lets the superclass attach
 * first, then creates the context wrapper and, on the first call only, resolves the generated
 * component as a KpopInjector. getContext and onGetLayoutInflater hand out that wrapper, so
 * inflated views and context lookups go through Hilt. generatedComponent builds one
 * FragmentComponentManager on first use and shares it after that. The default view model factory
 * comes from Hilt, with the superclass factory as fallback.
 */
package com.example.app_draw_sketch.screen.home.categorytab.kpop;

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

public abstract class HiltBaseKpopFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    /**
     * Set by initContextWrapper only while it is null, so once created it is never replaced.
     */
    public HiltContextWrapper componentContext;
    public boolean isContextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            KpopInjector injector = (KpopInjector) generatedComponent();
            KpopFragment fragment = (KpopFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = this.componentContext;
        // Stops one instance from being attached to a new activity while it still holds the
        // wrapper from an old one; the check passes on the first attach, when no wrapper exists
        // yet.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            KpopInjector injector = (KpopInjector) generatedComponent();
            KpopFragment fragment = (KpopFragment) this;
            injector.getClass();
        }
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object generatedComponent() {
        // Only the first callers take the lock, and volatile makes sure every thread sees the
        // fully built manager.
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
        // Returns null when there is no base context, unless the get-context fix was reported
        // disabled when the wrapper was created, in which case the existing wrapper is returned.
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
            this.isContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around the wrapper gives views inflated by this fragment the Hilt
        // context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
