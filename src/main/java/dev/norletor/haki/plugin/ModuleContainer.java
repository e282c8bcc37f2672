/*
 * Composite plugin: an implementer supplies a list of modules, and each default callback passes
 * its arguments to every module in list order through PluginDispatcher. Because a container is
 * itself an ActivityPlugin, it can be added as a module of another container.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public interface ModuleContainer extends ActivityPlugin {
    /**
     * The returned list is used live: dispatch iterates it and PluginDispatcher.addModule adds to
     * it, so it must be mutable and be the same list on every call.
     */
    ArrayList getModules();

    // By default every callback goes on to all modules.
    default void onApplicationCreated(Application application) { PluginDispatcher.dispatchApplicationCreated(this, application); }

    default void onActivityCreated(Activity activity, Bundle bundle) { PluginDispatcher.dispatchActivityCreated(this, activity, bundle); }

    default void onActivityDestroyed(Activity activity) { PluginDispatcher.dispatchActivityDestroyed(this, activity); }

    default void onActivityPaused(Activity activity) { PluginDispatcher.dispatchActivityPaused(this, activity); }

    default void onActivityResumed(Activity activity) { PluginDispatcher.dispatchActivityResumed(this, activity); }

    default void onActivitySaveInstanceState(Activity activity, Bundle bundle) { PluginDispatcher.dispatchActivitySaveInstanceState(this, activity, bundle); }

    default void onActivityStarted(Activity activity) { PluginDispatcher.dispatchActivityStarted(this, activity); }

    default void onActivityStopped(Activity activity) { PluginDispatcher.dispatchActivityStopped(this, activity); }

    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) { PluginDispatcher.dispatchStateChanged(this, source, event); }
}
