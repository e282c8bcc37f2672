/*
 * Hooks billing into application startup: when the application is created, it builds a
 * BillingWrapper and publishes it in the static client field. The activity callbacks do nothing,
 * except saving instance state and lifecycle state changes, which defer to PluginDefaults.
 */
package dev.norletor.haki.billing;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.norletor.haki.plugin.ActivityPlugin;
import dev.norletor.haki.plugin.PluginDefaults;

import timber.log.Timber;

public final class BillingPlugin implements ActivityPlugin {
    /**
     * Single shared instance; the class holds no state apart from the static client.
     */
    public static final BillingPlugin INSTANCE = new BillingPlugin();

    /**
     * Null until onApplicationCreated runs. Each call replaces it with a new wrapper built from
     * the given Application.
     */
    public static BillingService client;

    @Override
    public void onApplicationCreated(Application application) {
        client = new BillingWrapper(application);
        Timber.Forest.i("HakiBilling: started");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        PluginDefaults.defaultSaveState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PluginDefaults.defaultStateChanged(lifecycleOwner, event);
    }
}
