/*
 * Starts the install referrer lookup on application creation unless HakiPreferences2 already
 * records it as started. The connect block runs in a coroutine scope on the IO dispatcher. The
 * started flag is set by InstallReferrerListener only after a successful read, so failed or non-OK
 * attempts run again on the next application start. Activity and Lifecycle callbacks only check
 * their arguments.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import dev.norletor.haki.entry.HakiPreferences2;
import dev.norletor.haki.extension.ViewScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class InstallReferrerPlugin implements ActivityPlugin {

    @Override
    public final void onApplicationCreated(Application application) {
        Application application2 = application;
        Intrinsics.checkNotNullParameter(application2, "application");
        HakiPreferences2 provider = HakiPreferences2.INSTANCE;
        // Null and FALSE both count as not started, because only Boolean.TRUE compares equal here.
        boolean installReferrerNotInit = !Intrinsics.areEqual(provider.getInstallReferrerStarted(), Boolean.TRUE);
        if (!installReferrerNotInit)
            return;

        Timber.Forest.d("InstallReferrerPlugin started");
        // The scope is created here and not stored, so nothing in this class can cancel the
        // lookup; the work runs off the main thread.
        ViewScopeKt.launchInScope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), ConnectInstallReferrerKt.connectInstallReferrerBlock(application2));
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
}
