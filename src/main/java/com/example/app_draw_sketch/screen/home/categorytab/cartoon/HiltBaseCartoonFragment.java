package com.example.app_draw_sketch.screen.home.categorytab.cartoon;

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
 * Wraps the fragment context and runs injection once, whichever onAttach overload the platform
 * calls.
 */
public abstract class HiltBaseCartoonFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements g7.b_2 {
    public e7.k_2 componentContext;
    public boolean isContextInjected;
    public volatile e7.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean isInjected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag keeps injection to the first attach even when both overloads run.
        if (!this.isInjected) {
            this.isInjected = true;
            CartoonInjector injector = (CartoonInjector) a();
            CartoonFragment fragment = (CartoonFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        e7.k_2 contextWrapper = this.componentContext;
        // Once the wrapper exists, attaching to a different activity fails this check instead of
        // reusing a stale context.
        t.a.f(contextWrapper == null || e7.h_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.isInjected) {
            this.isInjected = true;
            CartoonInjector injector = (CartoonInjector) a();
            CartoonFragment fragment = (CartoonFragment) this;
            injector.getClass();
        }
    }

    // Lazily creates the component manager under a lock.
    @Override
    public final Object a() {
        // The volatile field lets the unlocked check see only a fully built manager.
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
        // Returns null before attach unless the wrapper already came from an injected context, so
        // callers must handle null.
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
        // Built once; later calls and attaches reuse the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new e7.k_2(super.getContext(), this);
            this.isContextInjected = kotlin.reflect.full.a.s(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context tied to the fragment, not just the
        // activity.
        return onGetLayoutInflater.cloneInContext(new e7.k_2(onGetLayoutInflater, this));
    }
}
