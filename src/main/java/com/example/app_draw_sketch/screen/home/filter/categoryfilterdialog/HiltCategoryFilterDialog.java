/*
 * Adds Hilt support to a plain DialogFragment used for category filtering. The first onAttach
 * creates a context wrapper, and injection runs only once per instance because the injected flag
 * is set before the component is fetched. The component manager is created lazily under a lock and
 * then reused by generatedComponent. The context, the layout inflater and the default view-model
 * factory are all replaced with Hilt-aware versions built from the same wrapper and component.
 */
package com.example.app_draw_sketch.screen.home.filter.categoryfilterdialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import wrapper.HiltContextWrapper;

import t.CommonUtils;

public abstract class HiltCategoryFilterDialog extends DialogFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentManager;
    public boolean componentContextReady;
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so a second onAttach skips the entry-point step even if
     * the first attempt threw partway through.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CategoryFilterEntryPoint entryPoint = (CategoryFilterEntryPoint) generatedComponent();
            CategoryFilterDialogFragment fragment = (CategoryFilterDialogFragment) this;
            // The cast requires this instance to be a CategoryFilterDialogFragment; getClass
            // serves only to throw NullPointerException on a null component, since nothing is
            // injected.
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // On reattach, FragmentComponentManager.findActivity unwraps the stored wrapper, and a
        // mismatch with the new activity fails this check.
        CommonUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            CategoryFilterEntryPoint entryPoint = (CategoryFilterEntryPoint) generatedComponent();
            CategoryFilterDialogFragment fragment = (CategoryFilterDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    // Created at most once per fragment; the inner null test covers two callers
                    // that both passed the outer test.
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            // The flag decides whether getContext may still return the wrapper after the
            // fragment's own context becomes null.
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the inherited default factory to fall back on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
