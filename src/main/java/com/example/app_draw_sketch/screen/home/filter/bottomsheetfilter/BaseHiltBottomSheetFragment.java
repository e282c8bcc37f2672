/*
 * Wires Hilt into a Material bottom-sheet dialog. On attach it wraps the host context, lazily
 * builds the fragment component and runs the injection step once, guarded by the injected flag.
 * getContext, onGetLayoutInflater and the view-model factory then all hand out Hilt-aware objects
 * built from that shared wrapper and component. initComponentManager must have run before
 * getContext can return the wrapper.
 */
package com.example.app_draw_sketch.screen.home.filter.bottomsheetfilter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import wrapper.HiltContextWrapper;

import t.CommonUtils;

public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public HiltContextWrapper componentManager;
    public boolean componentContextReady;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread; componentLock guards its single creation.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FilterBottomSheetEntryPoint entryPoint = (FilterBottomSheetEntryPoint) generatedComponent();
            BottomSheetFilterDialogFragment fragment = (BottomSheetFilterDialogFragment) this;
            // Only the cast and getClass run, so no field is assigned here; getClass throws
            // NullPointerException if the component is null, and the cast throws if this is not a
            // BottomSheetFilterDialogFragment.
            entryPoint.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // Once a wrapper exists, the activity it resolves to must be the one now passed in; a
        // reattach to a different activity fails checkState with the retained-fragment message.
        CommonUtils.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            FilterBottomSheetEntryPoint entryPoint = (FilterBottomSheetEntryPoint) generatedComponent();
            BottomSheetFilterDialogFragment fragment = (BottomSheetFilterDialogFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock after creation, and the inner test
        // stops two threads that both saw null from each building a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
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
            // Stores whether the get-context fix flag is disabled; when it is, getContext keeps
            // returning the wrapper even after the fragment's own context becomes null.
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a Hilt wrapper makes views inflated for the sheet resolve
        // through this fragment's component.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
