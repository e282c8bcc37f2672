package com.example.app_draw_sketch.screen.home.categorytab.total;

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

import e7.h_2;
import e7.k_2;

import g7.b_2;

/**
 * Subclasses must be TotalFragment, because both onAttach overloads cast this to it and throw
 * otherwise.
 */
public abstract class HiltTotalFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements b_2 {
    /**
     * This is volatile so that the double-checked creation in a() never hands a half-built
     * instance to another thread.
     */
    public volatile h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public k_2 contextWrapper;
    public boolean usesParentContext;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        // The flag makes the entry-point lookup run only once, whichever onAttach overload runs
        // first and even if both run.
        if (!this.injected) {
            this.injected = true;
            // TotalFragment has no injected members; only the component and subclass casts remain.
            TotalFragmentEntryPoint entryPoint = (TotalFragmentEntryPoint) a();
            TotalFragment fragment = (TotalFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k_2 wrapperActivity = this.contextWrapper;
        boolean sameActivity;
        // The first attach has no wrapper yet and always passes. A later attach must match what
        // h_2.c yields for the existing wrapper, since that wrapper is built once and kept.
        sameActivity = (wrapperActivity == null || h_2.c(wrapperActivity) == activity
        ) ;
        t.a.f(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // TotalFragment has no injected members; only the component and subclass casts remain.
            TotalFragmentEntryPoint entryPoint = (TotalFragmentEntryPoint) a();
            TotalFragment fragment = (TotalFragment) this;
        }

    }

    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so null is returned unless usesParentContext was
        // set.
        if (super.getContext() == null && !this.usesParentContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper is built only once, so a base context that arrives later is never picked up.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context unwrappedContext = super.getContext();
            this.contextWrapper = new k_2(unwrappedContext, this);
            this.usesParentContext = kotlin.reflect.full.a.s(super.getContext());
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper, so inflated views see this fragment.
        return inflater.cloneInContext(new k_2(inflater, this));
    }
}
