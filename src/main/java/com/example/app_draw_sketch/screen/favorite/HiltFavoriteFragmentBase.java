/*
 * Connects a fragment base class to Hilt. On attach it wraps the host context in a
 * HiltContextWrapper and, on the first attach only, resolves the fragment component through a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped
 * contexts, and the default ViewModel factory is routed through Hilt. The wrapper, the manager and
 * the injected flag are each set at most once by this class.
 */
package com.example.app_draw_sketch.screen.favorite;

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

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.AbstractViewModel;
import com.example.app_draw_sketch.base.BaseViewModel;
import com.example.app_draw_sketch.base.BaseVmFragment;

public abstract class HiltFavoriteFragmentBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
   
  public HiltContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
   * returning the wrapper even once the superclass context is null.
   */
  public boolean contextFlag;

  /**
   * Shared by both onAttach overloads so that the component is resolved on the first attach only.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built after super.onAttach, so it wraps whatever super.getContext() returns
    // at that point.
    initComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment type are only resolved.
      FavoriteFragmentComponent component = (FavoriteFragmentComponent) generatedComponent();
      FavoriteFragment fragment = (FavoriteFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if an earlier attach built the wrapper for a different
    // activity, because the cached wrapper would still point at the old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      FavoriteFragmentComponent component = (FavoriteFragmentComponent) generatedComponent();
      FavoriteFragment fragment = (FavoriteFragment) this;
      component.getClass();
    }
  }

  // Creates the component manager lazily, once, under the lock.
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

  @Override
  public final Context getContext() {
    // When the superclass has no context and the flag is false, this returns null instead of
    // building a wrapper around null.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater and this fragment, so inflated views get
    // the wrapped context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public final void initComponentContext() {
    if (componentContext == null) {
      // Built once; later calls keep the first wrapper even if super.getContext() changes.
      componentContext = new HiltContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
