/*
 * Builds the application-wide component and runs application injection once, before the platform's
 * own onCreate. The component manager receives a factory that constructs a SingletonComponentImpl
 * from a fresh AppModule and an ApplicationContextModule wrapping this application.
 */
package com.example.app_draw_sketch;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Application;

import di.AppModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object>
{
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public BaseApplication() {
        this.injected = false;
        // The component manager is created once per application instance. generatedComponent() always delegates to
        // it.
        this.componentManager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new AppModule(), new ApplicationContextModule(this)));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes any later onCreate call skip injection. The cast requires this
        // instance to be a MainApplication, and a cast failure happens before super.onCreate runs.
        if (!this.injected) {
            this.injected = true;
            final ApplicationComponent applicationComponent = (ApplicationComponent) this.generatedComponent();
            final MainApplication application = (MainApplication) this;
            // null check on the injector
            applicationComponent.getClass();
        }
        super.onCreate();
    }
}
