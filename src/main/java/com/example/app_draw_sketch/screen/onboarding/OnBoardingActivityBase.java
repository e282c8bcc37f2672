/*
 * Hooks the onboarding activity into Hilt. The constructor registers an injection listener for
 * when a context becomes available. componentManager() lazily builds one ActivityComponentManager,
 * which generatedComponent() asks for the component. The default view model factory is routed
 * through Hilt.
 */
package com.example.app_draw_sketch.screen.onboarding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.example.app_draw_sketch.ActivityInjectListener;
import com.example.app_draw_sketch.base.BaseBindingActivity;

public abstract class OnBoardingActivityBase<VB extends ViewBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnBoardingActivityBase() {
        super();
        // Context-available listeners run during onCreate, so registering the listener here in the
        // constructor puts it in place before any of the activity's own setup.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The double check with the volatile field and the lock creates only one holder, even if
        // generatedComponent() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles the view models it provides and hands every other request to the
        // platform default passed in here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
