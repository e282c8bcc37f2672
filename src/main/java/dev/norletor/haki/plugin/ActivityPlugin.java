/*
 * Contract for a plugin that receives Android activity lifecycle callbacks and androidx Lifecycle
 * events together, plus a one-time hook for when the application is created.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface ActivityPlugin extends Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * Receives the Application rather than an activity; the implementations here use it for
     * one-time setup such as starting an SDK or planting log trees.
     */
    void onApplicationCreated(Application application);

    void onActivityCreated(Activity activity, Bundle bundle);

    void onActivityDestroyed(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle bundle);

    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);

    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
