package com.example.app_draw_sketch;

import androidx.lifecycle.ViewModelProvider;

import com.example.app_draw_sketch.base.BaseBindingActivity;

public abstract class GeneratedBaseActivity extends BaseBindingActivity implements g7.b_2
{
    public volatile e7.b_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * The listener is registered in the constructor so it is already in place when the context
     * becomes available.
     */
    public GeneratedBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock ensures only one manager is ever created.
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
        return d7.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
