/*
 * Plugs the image-picking fragment into Hilt on top of BaseVmFragment. On attach it builds a
 * HiltContextWrapper once. Then, once only, it creates the component through a lazily made
 * FragmentComponentManager, but fills no fields. getContext() and the layout inflater return the
 * wrapped context, and view models come from Hilt's factory layered over the default one.
 */
package com.example.app_draw_sketch.screen.pickimage;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

public abstract class PickImageFragmentBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    public HiltContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before attach when no wrapper is in use; otherwise returns the wrapper,
        // building it on first request.
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Must come after super.onAttach, since the wrapper is built from super.getContext(),
        // which is null until attach.
        initContextWrapper();
        if (!injected) {
            // Set first, so the nested call into the Activity overload from
            // super.onAttach(context) does not repeat this block.
            injected = true;
            // Nothing is injected into the fragment; the component is still created.
            PickImageFragmentInjector injector = (PickImageFragmentInjector) generatedComponent();
            // This cast requires the instance to be a PickImageFragment and throws
            // ClassCastException otherwise.
            PickImageFragment fragment = (PickImageFragment) this;
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when an existing wrapper belongs to another activity,
        // which happens if the fragment instance is reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PickImageFragmentInjector injector = (PickImageFragmentInjector) generatedComponent();
            PickImageFragment fragment = (PickImageFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation with the volatile field and the lock yields a single manager,
        // even when several threads call at once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            // Recorded once, together with the wrapper; while it is true, getContext() keeps
            // returning the wrapper after the base context is gone.
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
