package com.example.app_draw_sketch.screen.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.example.app_draw_sketch.ActivityInjectListener;
import com.example.app_draw_sketch.base.BaseBindingActivity;

/**
 * Base for the onboarding activity. It creates its component holder lazily and registers injection
 * for when a context becomes available.
 */
public abstract class OnBoardingActivityBase extends BaseBindingActivity implements g7.b_2 {
    public volatile e7.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public OnBoardingActivityBase() {
        super();
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    @Override
    public final Object a() {
        // The double check with the volatile field and the lock creates only one holder, even if
        // a() is called from several threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e7.b_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d7.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
