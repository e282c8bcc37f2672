package com.example.app_draw_sketch;

import android.app.Application;

public abstract class BaseApplication extends Application implements g7.b_2
{
    public final e7.h_2 componentManager;
    public boolean injected;

    public BaseApplication() {
        this.injected = false;
        // The component manager is created once per application instance. a() always delegates to
        // it.
        this.componentManager = new e7.h_2(new android.support.v4.media.session.h_2(this, 16));
    }

    @Override
    public final Object a() {
        return this.componentManager.a();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), and the flag keeps a repeated onCreate from
        // injecting twice.
        if (!this.injected) {
            this.injected = true;
            final ApplicationComponent applicationComponent = (ApplicationComponent) this.a();
            final MainApplication application = (MainApplication) this;
            // null check on the injector
            applicationComponent.getClass();
        }
        super.onCreate();
    }
}
