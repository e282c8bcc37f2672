/*
 * Reacts to install status changes from the Play Core update flow for an activity. Each status is
 * printed to standard output. Completed download, install and failure statuses send analytics
 * events. A finished download also asks InAppUpdate to show its install dialog.
 */
package dev.norletor.haki.in_app_update;

import dev.norletor.haki.tracking.HakiTrackerLogKt;


import androidx.activity.ComponentActivity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;


import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;


import app.tracking.Analytics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final InAppUpdate inAppUpdate;
    public final ComponentActivity activity;

    public InstallStateListener(InAppUpdate inAppUpdate, ComponentActivity componentActivity) {
        this.inAppUpdate = inAppUpdate;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        InAppUpdate inAppUpdate = this.inAppUpdate;
        Intrinsics.checkNotNullParameter(inAppUpdate, "this$0");
        ComponentActivity componentActivity = this.activity;
        Intrinsics.checkNotNullParameter(componentActivity, "$activity");
        // These status codes match the Play Core InstallStatus constants: 1 pending, 2
        // downloading, 3 installing, 4 installed, 5 failed, 11 downloaded.
        int status = installState.installStatus();
        StringBuilder append = new StringBuilder().append("State change install: ");
        append.append(status);
        String string = append.toString();
        // Every status is printed as its number first; statuses 1 to 3 then add a second line with
        // a readable name.
        System.out.println((Object) string);
        // Status 11 means the download finished but the install is not yet applied, so the dialog
        // lets the user trigger it.
        if (status == 11) {
            Analytics analytics = Analytics.instance;
            // Each tracked event is reported twice: once through AnalyticsProvider, and once by a
            // coroutine launched on Dispatchers.getIO() with the same event name.
            Analytics.logEvent("hk_app_update_downloaded_success");
            HakiTrackerLogKt.launchTrackLog("hk_app_update_downloaded_success", null);
            inAppUpdate.showDialogInstall(componentActivity);
        }
        if (status == 2) {
            String string2 = "State change install: DOWNLOADING";
            System.out.println((Object) string2);
        }
        if (status == 3) {
            String string3 = "State change install: INSTALLING";
            System.out.println((Object) string3);
        }
        if (status == 1) {
            String string4 = "State change install: Pending";
            System.out.println((Object) string4);
        }
        // Status 4 means installed, even though its event name says "downloaded_install".
        if (status == 4) {
            Analytics analytics2 = Analytics.instance;
            Analytics.logEvent("hk_app_update_downloaded_install");
            HakiTrackerLogKt.launchTrackLog("hk_app_update_downloaded_install", null);
        }
        // Any other status, such as canceled, only gets the numeric print line above and no event.
        if (status == 5) {
            Analytics analytics3 = Analytics.instance;
            Analytics.logEvent("hk_app_update_downloaded_fail");
            HakiTrackerLogKt.launchTrackLog("hk_app_update_downloaded_fail", null);
        }
    }
}
