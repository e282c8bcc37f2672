package com.example.app_draw_sketch.screen.pickimage;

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

/**
 * Fragment base for PickImageFragment that wraps the context and builds the component on attach.
 * Only that subclass may extend it, because attach casts this to it.
 */
public abstract class PickImageFragmentBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM> implements g7.b_2 {
    public e7.k_2 contextWrapper;
    public boolean contextWrapperInjected;
    public volatile e7.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the wrapper was flagged. Otherwise callers get
        // the wrapper rather than the host context.
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive the wrapping context.
        return inflater.cloneInContext(new e7.k_2(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run, and this flag limits the component request to one call.
        if (!injected) {
            injected = true;
            // Nothing is injected into the fragment; the component is still created.
            PickImageFragmentInjector injector = (PickImageFragmentInjector) a();
            PickImageFragment fragment = (PickImageFragment) this;
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // This fails when the fragment is attached to a different activity, because the first
        // wrapper is kept.
        t.a.f(contextWrapper == null || e7.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PickImageFragmentInjector injector = (PickImageFragmentInjector) a();
            PickImageFragment fragment = (PickImageFragment) this;
        }
    }

    @Override
    public final Object a() {
        // The volatile field and the lock ensure only one component holder is created, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e7.h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new e7.k_2(super.getContext(), this);
            contextWrapperInjected = kotlin.reflect.full.a.s(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d7.d_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
