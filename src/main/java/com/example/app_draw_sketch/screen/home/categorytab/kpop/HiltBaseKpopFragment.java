package com.example.app_draw_sketch.screen.home.categorytab.kpop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

/**
 * Same attach and context rules as the other Hilt base: inject once, single activity, wrapped
 * context.
 */
public abstract class HiltBaseKpopFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements g7.b_2 {
    public e7.k_2 componentContext;
    public boolean isContextInjected;
    public volatile e7.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Guards against a second injection when both onAttach overloads are called.
        if (!this.isInjected) {
            this.isInjected = true;
            KpopInjector injector = (KpopInjector) a();
            KpopFragment fragment = (KpopFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        e7.k_2 contextWrapper = this.componentContext;
        // Rejects re-attachment to another activity after the context wrapper was built.
        t.a.f(contextWrapper == null || e7.h_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            KpopInjector injector = (KpopInjector) a();
            KpopFragment fragment = (KpopFragment) this;
            injector.getClass();
        }
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object a() {
        // Double-checked locking; volatile is needed so the first read sees a complete manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e7.h_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the wrapper is already injected; callers must expect null.
        if (super.getContext() == null && !this.isContextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d7.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is built once from the first context and then reused.
        if (this.componentContext == null) {
            this.componentContext = new e7.k_2(super.getContext(), this);
            this.isContextInjected = kotlin.reflect.full.a.s(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive the fragment-bound context.
        return onGetLayoutInflater.cloneInContext(new e7.k_2(onGetLayoutInflater, this));
    }
}
