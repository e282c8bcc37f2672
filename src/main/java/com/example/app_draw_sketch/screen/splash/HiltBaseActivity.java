/*
 * Base activity that wires Hilt by hand. It lazily creates one ActivityComponentManager, exposes
 * its generated component, and routes view-model creation through Hilt's activity factory. An
 * ActivityInjectListener is attached in the constructor to the context-available callbacks.
 */
package com.example.app_draw_sketch.screen.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.app_draw_sketch.ActivityInjectListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseActivity() {
      // Registered in the constructor so the listener is in place before the context-available
      // callbacks run during creation.
      this.addOnContextAvailableListener(new ActivityInjectListener(this, 2));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking on a volatile field: at most one ActivityComponentManager is created per activity.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      // Goes through componentManager(), so the first call here also creates the manager.
      return componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt builds the view models it knows about, and any others
      // fall back to the default.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
