/*
 * Makes HakiDebugTree the only Timber tree when the application is created, removing any trees
 * planted before it. Equality and hash code depend only on tagPrefix, which every constructor call
 * sets to the same string, so any two instances compare equal. The other callbacks only check
 * their arguments.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TimberPlugin implements ActivityPlugin {

    /**
     * Read only by equals, hashCode and toString; HakiDebugTree adds its own "haki-" prefix
     * without using this field.
     */
    public final String tagPrefix;

    public TimberPlugin() {
        String packageName = "haki-";
        tagPrefix = packageName;
    }

    @Override
    public final void onApplicationCreated(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        Timber.Forest forest2 = Timber.Forest;
        // Uprooting first means a second call replaces the tree instead of planting another one
        // that would duplicate every log line.
        forest2.uprootAll();
        forest2.plant(new HakiDebugTree());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TimberPlugin))
            return false;

        TimberPlugin timberPlugin = (TimberPlugin) other;
        // areEqual accepts nulls, though the constructor always sets a value.
        if (!Intrinsics.areEqual(tagPrefix, timberPlugin.tagPrefix))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return tagPrefix.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        PluginDefaults.defaultSaveState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        PluginDefaults.defaultStateChanged(lifecycleOwner, event);
    }

    @Override
    public final String toString() {
        // Prints as TimberPlugin(tag=haki-), which is the text addModule logs for this plugin.
        return "TimberPlugin(tag=" + tagPrefix + ')';
    }

}
