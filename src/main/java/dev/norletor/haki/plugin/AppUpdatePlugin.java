/*
 * Asks Google Play for update info when an activity is created or resumed, but only while the
 * appUpdatePlugin preference is on. Creation goes through forceUpdate and resume goes through
 * keepUpdate. Both look up the activity's flag in checkedActivities, stop if it is true, and
 * otherwise request update info and hand the result to a callback object. Entries are seeded with
 * false on the first check and removed on destroy. Synchronous exceptions from either path go to
 * the tracker log instead of the lifecycle caller.
 */
package dev.norletor.haki.plugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.tasks.Task;

import dev.norletor.haki.entry.HakiPreferences;
import dev.norletor.haki.tracking.HakiTrackerLogKt;

import kotlinx.coroutines.Dispatchers;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdatePlugin implements ActivityPlugin {

    /**
     * Maps each Activity to a Boolean. The activity keys are held strongly until the activity is
     * destroyed, when its entry is removed.
     */
    public final LinkedHashMap checkedActivities;

    public AppUpdatePlugin() {
        checkedActivities = new LinkedHashMap();
    }

    /**
     * Seeds or reads the activity's flag, then asks a freshly created AppUpdateManager for update
     * info asynchronously; ForceUpdateCallback gets the info on success, along with the manager,
     * the activity and this plugin. Only a success listener is attached, so a failed info request
     * produces no callback.
     */
    public final void forceUpdate(Activity activity) {
        Activity activity2 = activity;
        Object checkedActivity = checkedActivities.get(activity2);
        if (checkedActivity == null) {
            checkedActivity = Boolean.FALSE;
            checkedActivities.put(activity2, checkedActivity);
        }

        // A true flag ends the check for this activity here; this class itself only ever stores
        // false.
        if (((Boolean) checkedActivity)) {
            return;
        }

        AppUpdateManager appUpdateManager;
        {
            Activity activity3 = activity2;

            appUpdateManager = AppUpdateManagerFactory.create(activity3);
            Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(context)");
        }

        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "appUpdateManager.appUpdateInfo");
        // Logged before the listener is attached, so it records that the request was made, not its
        // outcome.
        HakiTrackerLogKt.launchTrackLog("App Update Started", null);
        ForceUpdateCallback updateListener = new ForceUpdateCallback(appUpdateManager, activity2, this);
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> updateListener.invoke(appUpdateInfo));
    }

    @Override
    public final void onApplicationCreated(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * Same flow as forceUpdate, used on resume, but with KeepUpdateCallback, which is not given
     * this plugin, and with no tracker log entry.
     */
    public final void keepUpdate(Activity activity) {
        {
            Activity activity2 = activity;
            Object appUpdated = checkedActivities.get(activity2);
            if (appUpdated == null) {
                appUpdated = Boolean.FALSE;
                checkedActivities.put(activity2, appUpdated);
            }

            if (((Boolean) appUpdated))
                return;

            AppUpdateManager manager;
            {
                Activity activity3 = activity;

                manager = AppUpdateManagerFactory.create(activity3);
                Intrinsics.checkNotNullExpressionValue(manager, "create(context)");
            }
            Task appUpdateInfoTask = manager.getAppUpdateInfo();

            KeepUpdateCallback updateListener = new KeepUpdateCallback(manager, activity);
            appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> updateListener.invoke(appUpdateInfo));
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The preference is read on every callback, so turning it on or off takes effect at the
        // next activity creation or resume.
        if (!((Boolean) HakiPreferences.appUpdatePlugin.get()).booleanValue())
            return;

        try {
            forceUpdate(activity);
        } catch (Exception e) {
            // Covers only synchronous failures, such as in AppUpdateManagerFactory.create;
            // exceptions inside the asynchronous listener are not caught here.
            String message = e.toString();
            HakiTrackerLogKt.launchTrackLog(message, e);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A recreated activity, for example after rotation, is a different key, so it starts again
        // from false and is checked again.
        checkedActivities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Activity activity2 = activity;
        Intrinsics.checkNotNullParameter(activity2, "activity");
        if (!((Boolean) HakiPreferences.appUpdatePlugin.get()).booleanValue())
            return;

        try {
            keepUpdate(activity2);
        } catch (Exception e) {
            String message = e.toString();
            HakiTrackerLogKt.launchTrackLog(message, e);
        }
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
