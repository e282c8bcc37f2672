/*
 * Hilt plumbing for a fragment: it lazily builds one FragmentComponentManager and wraps the host
 * context in a HiltContextWrapper. That wrapper is served from getContext and given to cloned
 * layout inflaters. Both onAttach overloads run a one-time step, guarded by injected, that fetches
 * the component and checks that this object is a CarFragment. View models come from the Hilt
 * fragment factory layered over the default one.
 */
package com.example.app_draw_sketch.screen.home.categorytab.car;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import wrapper.HiltContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import t.CommonUtils;

public abstract class CarFragmentBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager {
    /**
     * Created at most once, under componentLock. It is volatile so the unlocked first check in
     * generatedComponent sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public HiltContextWrapper componentContext;
    public boolean contextInjected;
    /**
     * Set on the first attach so that later attaches skip the component lookup.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    /**
     * The wrapper is built once. contextInjected records what FragmentGetContextFix.isFragmentGetContextFixDisabled reported
     * for the base context at that time.
     */
    public final void injectContextIfNeeded() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            CarCallbacks callbacks = (CarCallbacks) generatedComponent();
            // fails fast if this is not a CarFragment
            CarFragment fragment = (CarFragment) this;
            // getClass throws on a null component, so attaching fails at once if none is returned.
            callbacks.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated from the returned inflater get a context wrapped with this fragment.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from each building one.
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
        // Returns null before attach unless the recorded flag is true. Otherwise it ensures the
        // wrapper exists and returns it instead of the raw host context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContextIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentContext;
        // Once a wrapper exists, any later attach must come from the same activity, and a
        // different one fails the check with this message.
        CommonUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            CarCallbacks callbacks = (CarCallbacks) generatedComponent();
            // fails fast if this is not a CarFragment
            CarFragment fragment = (CarFragment) this;
            callbacks.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
