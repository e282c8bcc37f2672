/*
 * Connects a fragment base class to Hilt. Attaching wraps the host context in a
 * HiltContextWrapper, and the first attach alone resolves the fragment component through a
 * FragmentComponentManager that is created lazily. getContext and onGetLayoutInflater return
 * wrapped contexts, and Hilt wraps the default ViewModel factory. This class assigns the wrapper,
 * the manager and the injected flag no more than once each.
 */
package com.example.app_draw_sketch.screen.home;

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

public abstract class HiltHomeFragmentBase<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();
   
  public HiltContextWrapper componentContext;

  /**
   * Comes from FragmentGetContextFix when the wrapper is built; when true, getContext still
   * returns the wrapper after the superclass context becomes null.
   */
  public boolean contextFlag;

  /**
   * Checked by both onAttach overloads so that the component is resolved on the first attach
   * alone.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This runs after super.onAttach, so the wrapper wraps the value that super.getContext()
    // returns at that moment.
    initComponentContext();
    if (!injected) {
      injected = true;
      // Nothing is injected; the component and the fragment type are only resolved.
      HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a previous attach built the wrapper for another activity,
    // since the cached wrapper would still refer to that old host.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    if (!injected) {
      injected = true;
      HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
      HomeFragment fragment = (HomeFragment) this;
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
    // If the superclass has no context and the flag is false, null is returned rather than a
    // wrapper built around null.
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
    // Every call wraps the inflater and this fragment in a new wrapper, so inflated views receive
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
