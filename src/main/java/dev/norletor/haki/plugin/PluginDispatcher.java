/*
 * Fans each lifecycle callback out from a ModuleContainer to its modules, and adds modules to it.
 * Every dispatch method checks its arguments once, then calls the same method on each module in
 * list order on the caller's thread. An exception from one module ends the loop, so modules later
 * in the list miss that event. The Bundle passed to onActivityCreated is not checked because
 * Android passes null on an activity's first creation.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class PluginDispatcher {

    public static void dispatchActivityCreated(ModuleContainer container, Activity activity, Bundle bundle) {
        Activity activity2 = activity;
        Bundle bundle2 = bundle;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // If a module adds to this same list during the loop, for example through addModule inside
        // a callback, the ArrayList iterator throws ConcurrentModificationException on the next
        // step.
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            // The cast requires every element to be an ActivityPlugin; anything else placed in the
            // raw list fails here with ClassCastException.
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityCreated(activity2, bundle2);
        }
    }

    public static void dispatchActivityDestroyed(ModuleContainer container, Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityDestroyed(activity2);
        }
    }

    public static void dispatchActivityPaused(ModuleContainer container, Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityPaused(activity2);
        }
    }

    public static void dispatchActivityResumed(ModuleContainer container, Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityResumed(activity2);
        }
    }

    public static void dispatchActivitySaveInstanceState(ModuleContainer container, Activity activity, Bundle bundle) {
        Activity activity2 = activity;
        Bundle bundle2 = bundle;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // Unlike onActivityCreated, the outgoing state bundle must be non-null.
        Intrinsics.checkNotNullParameter(bundle2, "outState");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivitySaveInstanceState(activity2, bundle2);
        }
    }

    public static void dispatchActivityStarted(ModuleContainer container, Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityStarted(activity2);
        }
    }

    public static void dispatchActivityStopped(ModuleContainer container, Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onActivityStopped(activity2);
        }
    }

    /**
     * Modules are set up in insertion order, so each module's onApplicationCreated has finished
     * before the next module's starts.
     */
    public static void dispatchApplicationCreated(ModuleContainer container, Application application) {
        Application application2 = application;
        Intrinsics.checkNotNullParameter(application2, "application");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onApplicationCreated(application2);
        }
    }

    public static void dispatchStateChanged(ModuleContainer container, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        Lifecycle.Event event2 = event;
        Intrinsics.checkNotNullParameter(lifecycleOwner2, "source");
        Intrinsics.checkNotNullParameter(event2, "event");
        Iterator plugin = container.getModules().iterator();
        while (plugin.hasNext()) {
            ActivityPlugin next = (ActivityPlugin) plugin.next();
            next.onStateChanged(lifecycleOwner2, event2);
        }
    }

    /**
     * There is no duplicate check, so adding the same plugin twice makes it receive every event
     * twice. A module added after dispatchApplicationCreated has run never receives
     * onApplicationCreated.
     */
    public static void addModule(ModuleContainer container, ActivityPlugin plugin) {
        ActivityPlugin plugin2 = plugin;
        Intrinsics.checkNotNullParameter(plugin2, "module");
        Timber.Forest forest2 = Timber.Forest;
        forest2.d("Plugin new module: " + plugin2);
        container.getModules().add(plugin2);
    }
}
