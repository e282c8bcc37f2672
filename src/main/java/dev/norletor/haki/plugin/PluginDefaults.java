/*
 * Shared bodies for the save-state and Lifecycle callbacks that do nothing but check their
 * arguments are non-null, so plugins that ignore these events still fail at once on null input.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public abstract class PluginDefaults {

    public static void defaultSaveState(Activity activity, Bundle bundle) {
        Activity activity2 = activity;
        Bundle bundle2 = bundle;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // Checked under the name outState, which is the name the failure message reports.
        Intrinsics.checkNotNullParameter(bundle2, "outState");
    }

    public static void defaultStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        LifecycleOwner lifecycleOwner2 = lifecycleOwner;
        Lifecycle.Event event2 = event;
        Intrinsics.checkNotNullParameter(lifecycleOwner2, "source");
        Intrinsics.checkNotNullParameter(event2, "event");
    }
}
