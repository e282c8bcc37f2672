/*
 * Hilt-style base for the anime album fragment. The fragment's context is wrapped once in
 * ensureInjected, and its layout inflater is cloned with a wrapper that carries this fragment. The
 * injection component is built on first request and is cast during a guarded one-time block in
 * either onAttach overload. Hilt's fragment factory wraps the default ViewModel factory, so view
 * models requested without an explicit factory go through it.
 */
package com.example.app_draw_sketch.screen.animealbum;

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
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

/**
 * Sets up the injection component and the context wrapper for {@link AnimeAlbumFragment}.
 */
public abstract class AnimeAlbumBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent; the manager is never built
     * twice.
     */
    public final Object lock = new Object();

    /**
     * Guards the injection block so that attaching twice does not run it again.
     */
    public boolean injected = false;

    public HiltContextWrapper componentContext;

    /**
     * Taken from the get-context fix flag when the wrapper is first built, and never updated after
     * that.
     */
    public boolean contextInjected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity behind the existing wrapper with the new one; a mismatch means the
        // fragment outlived its first activity, and the check throws.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!injected) {
            injected = true;
            ((AnimeAlbumComponent) generatedComponent()).getClass();
            ((AnimeAlbumFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!injected) {
            injected = true;
            ((AnimeAlbumComponent) generatedComponent()).getClass();
            ((AnimeAlbumFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the fix is not disabled; otherwise
        // it always returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureInjected();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
        ) {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: once componentContext is set, later calls change nothing.
     */
    public final void ensureInjected() {
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new HiltContextWrapper(parentContext, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone shares the original inflater's configuration but inflates with a wrapper that
        // references this fragment.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }
}
