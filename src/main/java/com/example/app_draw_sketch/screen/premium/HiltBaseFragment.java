/*
 * Base fragment that does Hilt's wiring by hand for the premium screen's fragment. On attach it
 * wraps the host context in a HiltContextWrapper, then, once per instance, fetches the Hilt
 * component, whose FragmentComponentManager is created lazily under a lock. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the bare host context. The view-model
 * factory is routed through Hilt's default factories. The attach methods and the other overrides
 * are final, so subclasses cannot bypass these steps.
 */
package com.example.app_draw_sketch.screen.premium;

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

public abstract class HiltBaseFragment<VB extends ViewBinding, VM extends AbstractViewModel, MVM extends BaseViewModel> extends BaseVmFragment<VB, VM, MVM> implements GeneratedComponentManager<Object> {
   /**
    * Built once by ensureContextWrapper from the context the fragment had at that moment, and
    * never rebuilt afterwards.
    */
   public HiltContextWrapper contextWrapper;
   /**
    * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
    * returning the wrapper even after the host context has become null.
    */
   public boolean hasHiltContext;
   /**
    * Volatile so that a component built under the lock in generatedComponent() is seen by threads that skip the
    * lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   /**
    * Set on the first attach, so the component lookup and casts run once per instance, whichever
    * onAttach overload comes first.
    */
   public boolean injected;

   public HiltBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Must come after super.onAttach, because the wrapper is built only once from
      // super.getContext(), which is null before the host attaches.
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // The object from generatedComponent() must implement PremiumEntryPoint, and this must be a
         // PremiumFragment; any other subclass fails on first attach.
         PremiumEntryPoint entryPoint = (PremiumEntryPoint) this.generatedComponent();
         PremiumFragment fragment = (PremiumFragment) this;
         entryPoint.getClass();
      }

   }

   /**
    * A later attach must be to the same activity the existing wrapper leads back to, or checkState
    * throws IllegalStateException; for example, a retained fragment re-attached to a new activity
    * fails here. On a first attach there is no wrapper yet, so the check passes.
    */
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      if (!this.injected) {
         this.injected = true;
         // Same casts as the Context overload; the shared injected flag means only the overload
         // that runs first reaches them.
         PremiumEntryPoint entryPoint = (PremiumEntryPoint) this.generatedComponent();
         PremiumFragment fragment = (PremiumFragment) this;
         entryPoint.getClass();
      }

   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: at most one FragmentComponentManager is ever created for this fragment.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Returns null only when there is no host context and hasHiltContext is false; otherwise it
    * returns the wrapper, building it on demand. Example: after detach, super.getContext() is
    * null, so the result is null when the flag is false and the old wrapper when it is true.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   /**
    * Hilt's factory wraps the default one, so view models Hilt knows about are created by Hilt and
    * the rest fall back to the factory passed in.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = new HiltContextWrapper(context, this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   /**
    * Clones the inflater from super rather than altering it, with a new wrapper around that
    * inflater on each call.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflated views get a HiltContextWrapper context, not the plain host context.
      return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
   }
}
