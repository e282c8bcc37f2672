/*
 * Base fragment for the camera screen that ties a Hilt fragment component to attaching and gives
 * the subclass a Glide RequestManager. Attaching wraps the host context once in a
 * HiltContextWrapper. It then runs inject at most once, which gets the component through a lazily
 * created FragmentComponentManager and passes a Glide manager with ARGB_8888 defaults to setGlide.
 * getContext and onGetLayoutInflater both hand out HiltContextWrapper instances.
 */
package com.example.app_draw_sketch.screen.customcamera;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.RequestManager;
import com.example.app_draw_sketch.FragmentComponentImpl;
import com.example.app_draw_sketch.SingletonComponentImpl;
import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;
import com.example.app_draw_sketch.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import wrapper.HiltContextWrapper;

import com.bumptech.glide.load.resource.gif.GifOptions;

public abstract class CameraBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
    public HiltContextWrapper componentContext;

    /**
     * Set in the same step as componentContext, so whenever it is true the wrapper already exists;
     * when true, getContext returns that wrapper even after the fragment's own context is gone.
     */
    public boolean disableGetContext;
    /**
     * volatile so the double-checked creation in generatedComponent() makes a fully built instance visible to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Becomes true before any injection work, so inject's body runs at most once per instance and
     * is not tried again if it throws partway.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        // With androidx Fragment, super.onAttach(Context) calls this overload when the host has an
        // activity, so this body usually runs nested inside the Context overload. The null check
        // in initComponentContext and the injected flag then turn the Context overload's own two
        // calls into no-ops.
        super.onAttach(activity);
        HiltContextWrapper wrapper = componentContext;
        // True on first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this same activity.
        boolean abool = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        // Throws IllegalStateException on a re-attach to another activity, because
        // componentContext is never replaced and would still wrap the first one.
        Preconditions.checkState(abool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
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
        // Before the first attach the host context is null and disableGetContext is still false,
        // so this returns null. Once FragmentGetContextFix reports disabled, a detached fragment
        // keeps returning its old wrapper.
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

    /**
     * Needs the subclass to be CameraFragment and the component to be a FragmentComponentImpl that
     * implements CameraEntryPoint; otherwise a cast throws ClassCastException.
     */
    public final void inject(){
        if(!injected) {
            injected = true;
            CameraEntryPoint entryPoint = (CameraEntryPoint) generatedComponent();
            CameraFragment fragment = (CameraFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) entryPoint).singletonCImpl;
            di.AppModule appModule = singletonComponent.appModule;
            Context appContext = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationModule);
            dagger.internal.Preconditions.checkNotNullFromProvides(appContext);
            appModule.getClass();
            // Glide request manager that decodes images as ARGB_8888
            RequestManager requestManager = com.bumptech.glide.Glide.with(appContext);
            com.bumptech.glide.request.BaseRequestOptions baseOptions = new com.bumptech.glide.request.RequestOptions();
            DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;
            // The same format is set under two keys, Downsampler.DECODE_FORMAT and GifOptions.DECODE_FORMAT, chained on one options
            // object.
            com.bumptech.glide.request.RequestOptions options = (com.bumptech.glide.request.RequestOptions) baseOptions.set(Downsampler.DECODE_FORMAT, format).set(GifOptions.DECODE_FORMAT, format);
            // Glide.with on an application context returns a manager that other callers can share,
            // so its defaults are replaced while holding its monitor. The new defaults apply to
            // every later request made through it, not only this fragment's.
            synchronized (requestManager) {
                requestManager.setDefaultRequestOptions(options);
            }
            fragment.setGlide(requestManager);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }
}
