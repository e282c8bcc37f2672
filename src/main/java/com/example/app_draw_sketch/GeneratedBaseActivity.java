/*
 * Base for binding-based activities that hold a lazily created activity component. The constructor
 * registers an ActivityInjectListener with index 0, so injection runs when the context becomes
 * available. That listener reads the component through generatedComponent() and sets the injected
 * flag declared here. The default view-model factory is wrapped around the superclass factory so
 * view models are supplied from the component.
 */
package com.example.app_draw_sketch;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.base.BaseBindingActivity;

public abstract class GeneratedBaseActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder
{
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public GeneratedBaseActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. Because the field is volatile, the unsynchronized read sees a
        // fully built manager. The second check under componentLock stops two threads from each
        // creating one.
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
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
