package com.example.app_draw_sketch.screen.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

import d7.d_2;

/**
 * Only ExploreFragment may extend this, because onAttach casts this to it.
 */
public abstract class ExploreHiltBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM> implements g7.b_2 {
    public e7.k_2 componentContext;
    public boolean disableGetContextFix;
    public volatile e7.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever onAttach runs first, so the entry-point casts happen once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so injection reduces to these casts.
            ExploreEntryPoint entryPoint = (ExploreEntryPoint) a();
            ExploreFragment fragment = (ExploreFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        e7.k_2 currentContext = this.componentContext;
        // Passes on first attach, or when e7.h_2.c maps the existing component context to this
        // same activity.
        t.a.f(currentContext == null || e7.h_2.c(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so injection reduces to these casts.
            ExploreEntryPoint entryPoint = (ExploreEntryPoint) a();
            ExploreFragment fragment = (ExploreFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking on a volatile field: exactly one manager is created, and other
        // threads see it fully built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new e7.h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final Context getContext() {
        // When the fragment is not attached, this returns null unless disableGetContextFix was
        // already set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Runs only once. A later attach keeps the first component context.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new e7.k_2(context, this);
            disableGetContextFix = kotlin.reflect.full.a.s(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get this e7.k_2 wrapper as their context. Each call
        // makes a new wrapper.
        return onGetLayoutInflater.cloneInContext(new e7.k_2(onGetLayoutInflater, this));
    }
}
