package com.example.app_draw_sketch.screen.draw.drawoption;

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

import d7.d_2;

/**
 * Same attach and context handling as the camera base, but nothing is injected. The cast to
 * DrawOptionFragment means only that subclass can extend it.
 */
public abstract class DrawOptionBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements g7.b_2 {
    public e7.k_2 componentContext;

    public boolean disableGetContext;
    public volatile e7.h_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Makes the entry-point lookup run once, whichever onAttach overload runs first, or if both
     * run.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        if(!injected) {
            injected = true;
            DrawOptionEntryPoint entryPoint = (DrawOptionEntryPoint) a();
            DrawOptionFragment fragment = (DrawOptionFragment) this;
            // nothing to inject; only checks that the component exists
            entryPoint.getClass();
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        e7.k_2 wrapper = componentContext;
        // True on first attach, or when e7.h_2.c of the existing wrapper is this same activity.
        boolean abool = wrapper == null || e7.h_2.c(wrapper) == activity;
        t.a.f(abool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if(!injected) {
            injected = true;
            DrawOptionEntryPoint entryPoint = (DrawOptionEntryPoint) a();
            DrawOptionFragment fragment = (DrawOptionFragment) this;
            // nothing to inject; only checks that the component exists
            entryPoint.getClass();
        }
    }

    @NonNull
    @Override
    public final Object a() {
        // Lazily creates componentManager once; the inner null check stops two threads from each
        // creating one.
        if(this.componentManager == null){
            synchronized (this.componentLock){
                if(this.componentManager == null){
                    this.componentManager= new e7.h_2(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only while detached and disableGetContext is false; otherwise callers
        // always get the wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and flag are fixed on first call; later attaches reuse them.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new e7.k_2(super.getContext(), this);
            disableGetContext = kotlin.reflect.full.a.s(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a fresh wrapper around this inflater on every call.
        return inflater.cloneInContext(new e7.k_2(inflater, this));
    }
}
