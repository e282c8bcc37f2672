package com.example.app_draw_sketch.screen.splash;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.app_draw_sketch.ActivityInjectListener;

import d7.d_2;

public abstract class HiltBaseActivity extends AppCompatActivity implements g7.b_2 {
   public volatile e7.b_2 componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseActivity() {
      // Registered in the constructor so the listener fires when the context becomes available,
      // before onCreate.
      this.addOnContextAvailableListener(new ActivityInjectListener(this, 2));
   }

   @Override
   public final Object a() {
      // Double-checked locking on a volatile field: at most one e7.b_2 is created per activity.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new e7.b_2(this);
            }
         }
      }
      return this.componentManager.a();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return d_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
