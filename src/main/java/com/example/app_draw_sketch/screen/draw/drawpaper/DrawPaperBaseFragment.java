/*
 * Base fragment for the draw-paper screen: it links a Hilt fragment component to the fragment
 * without injecting any fields. On attach the host context is wrapped once in a
 * HiltContextWrapper. A single guarded step then builds the component via FragmentComponentManager
 * and casts it to DrawPaperEntryPoint. Later getContext calls and the layout inflater both use
 * HiltContextWrapper instances, and ViewModels get Hilt's fragment factory by default.
 */
package com.example.app_draw_sketch.screen.draw.drawpaper;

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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

public abstract class DrawPaperBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;

    public boolean disableGetContext;
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only while componentManager is first created in generatedComponent.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        // Casting this to DrawPaperFragment and the component to DrawPaperEntryPoint throws
        // ClassCastException if either type does not match. injected is already true by then, so
        // the step is not tried again.
        if(!injected){
            injected = true;
            DrawPaperEntryPoint entryPoint = (DrawPaperEntryPoint) generatedComponent();
            DrawPaperFragment fragment = (DrawPaperFragment) this;
            // nothing to inject; only checks that the component exists
            entryPoint.getClass();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        // When the host has an activity, androidx's onAttach(Context) forwards to this overload,
        // so the wrap-and-cast work is normally done here first.
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // True on first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
        boolean abool = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Guards against a retained fragment moving to another activity, where the first wrapper
        // would otherwise stay in use.
        Preconditions.checkState(abool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!injected){
            injected = true;
            DrawPaperEntryPoint entryPoint = (DrawPaperEntryPoint) generatedComponent();
            DrawPaperFragment fragment = (DrawPaperFragment) this;
            // nothing to inject; only checks that the component exists
            entryPoint.getClass();
        }
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The outer test avoids the lock on later calls; the inner one, under componentLock,
        // prevents a second manager when two threads both saw null.
        if(this.componentManager == null){
            synchronized (this.componentLock){
                if(this.componentManager == null){
                    this.componentManager= new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Example: a fragment not yet attached has a null host context and disableGetContext still
        // false, so callers get null rather than a wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new HiltContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the inherited inflater unchanged and gives each call a copy tied
        // to a fresh wrapper.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
