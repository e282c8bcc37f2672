/*
 * Wires an onboarding fragment into Hilt. On attach it builds a HiltContextWrapper around the host
 * context once and then injects once. Injection lazily creates a single FragmentComponentManager,
 * gets the component, and fills the fragment's drawRepository from the singleton component's
 * provider. getContext() and the layout inflater both hand out the wrapper, and view models come
 * from Hilt's factory.
 */
package com.example.app_draw_sketch.screen.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.app_draw_sketch.FragmentComponentImpl;
import com.example.app_draw_sketch.SingletonComponentImpl;
import com.example.app_draw_sketch.data.repository.DrawRepository;
import com.example.app_draw_sketch.data.repository.RemoteRepositoryImpl;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wrapper.HiltContextWrapper;

public abstract class OnBoardingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public HiltContextWrapper contextWrapper;
    public boolean contextWrapperInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null and no wrapper is in use, so null is returned.
        // Once contextWrapperInjected is true, the wrapper keeps being returned even after the
        // base context goes away.
        if (super.getContext() == null && !contextWrapperInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a HiltContextWrapper gives every view inflated by this
        // fragment the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This must follow super.onAttach, because the wrapper is built from super.getContext(),
        // which is only set once the fragment is attached.
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity,
        // meaning the same fragment instance was attached to a second host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextWrapperInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the work. When super.onAttach(context) also calls the
            // Activity overload, injection still runs only once.
            injected = true;
            OnBoardingFragmentInjector injector = (OnBoardingFragmentInjector) generatedComponent();
            // The instance must be an OnboardingNewFrag3; any other subclass throws
            // ClassCastException here.
            OnboardingNewFrag3 fragment = (OnboardingNewFrag3) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonCImpl;
            fragment.drawRepository = (DrawRepository) singletonComponent.switchingProvider0.get();
            // The remote repository is requested but not kept by the fragment.
            RemoteRepositoryImpl remoteRepository = (RemoteRepositoryImpl) singletonComponent.switchingProvider3.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
