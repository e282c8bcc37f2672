/*
 * Gives the generic search screen base, a BaseVmFragment with binding and view-model types, the
 * same Hilt attach and injection steps as the filter dialogs. onAttach sets up a shared context
 * wrapper and uses a one-shot flag to ensure the SearchEntryPoint component is fetched once. The
 * component manager is built lazily under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory expose Hilt-aware context, inflater and factory to
 * subclasses.
 */
package com.example.app_draw_sketch.screen.home.search;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import wrapper.HiltContextWrapper;

import t.CommonUtils;

/**
 * Concrete subclasses must be SearchFragment, because both onAttach overloads cast this to that
 * type.
 */
public abstract class BaseHiltSearchFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager {
    public HiltContextWrapper componentManager;
    public boolean componentContextReady;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so whichever one the framework calls first does the
     * entry-point step, and the other skips it.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SearchEntryPoint entryPoint = (SearchEntryPoint) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            // The getClass call throws NullPointerException if the component is null; no fields
            // are set on the fragment.
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // When a wrapper already exists, the activity it wraps must be identical to the one passed
        // in, or checkState throws.
        CommonUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            SearchEntryPoint entryPoint = (SearchEntryPoint) generatedComponent();
            SearchFragment fragment = (SearchFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            // Lock taken only while the manager is still null; afterwards reads go through the
            // volatile field alone.
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initComponentManager();
        // Each call returns the same wrapper instance once it exists, never the raw host context.
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            // Fix flag read from the host context when the wrapper is first created and not
            // refreshed afterwards.
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning into a Hilt wrapper lets views inflated for the search screen resolve through
        // this fragment's component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
