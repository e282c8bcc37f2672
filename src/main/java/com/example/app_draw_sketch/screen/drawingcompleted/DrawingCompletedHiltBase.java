/*
 * Gives a view-model fragment base the Hilt wiring for the drawing-completed screen. Both onAttach
 * overloads build a HiltContextWrapper once through initializeComponentContext. Then, guarded by
 * the injected flag, they fetch the component that generatedComponent creates lazily and cast it
 * to DrawingCompletedEntryPoint. getContext and onGetLayoutInflater hand out HiltContextWrapper
 * instances instead of the raw host context. getDefaultViewModelProviderFactory sends view-model
 * creation through Hilt's fragment factory.
 */
package com.example.app_draw_sketch.screen.drawingcompleted;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wrapper.HiltContextWrapper;

public abstract class DrawingCompletedHiltBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel>
        extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    /**
     * Built on first initialization and never cleared, so it outlives a detach. onAttach(Activity)
     * compares it against the new activity to reject reattaching to a different host.
     */
    public HiltContextWrapper componentContext;
    /**
     * Read together with componentContext. When true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the casts so they run at most once per instance, even when both onAttach
     * overloads are called during the same attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Wraps the now-available host context. On any later attach this is a no-op because
        // componentContext is already set.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so injection reduces to these casts.
            DrawingCompletedEntryPoint entryPoint = (DrawingCompletedEntryPoint) generatedComponent();
            DrawingCompletedFragment fragment = (DrawingCompletedFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper currentContext = this.componentContext;
        // Passes on first attach, or when FragmentComponentManager.findActivity maps the existing component context to this
        // same activity.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the precondition, so a mismatched activity fails before anything is
        // initialized.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so injection reduces to these casts.
            DrawingCompletedEntryPoint entryPoint = (DrawingCompletedEntryPoint) generatedComponent();
            DrawingCompletedFragment fragment = (DrawingCompletedFragment) this;
            entryPoint.getClass();
        }
    }

    /**
     * Double-checked locking: the manager is created once under componentManagerLock, and later
     * calls skip the lock by reading the volatile field.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, with the fix enabled, this returns null like a plain
        // fragment rather than a wrapper around a missing context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt's fragment factory, which is then used for
        // view models requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Reads super.getContext(), the unwrapped host context, because calling
            // this.getContext() here would call back into this method.
            Context context = super.getContext();
            componentContext = new HiltContextWrapper(context, this);
            // Set in the same branch as componentContext, so the flag is read only once, at first
            // initialization.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get this HiltContextWrapper wrapper as their context. Each call
        // makes a new wrapper.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }
}
