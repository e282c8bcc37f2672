/*
 * Handles the two buttons of the app update screen by kind: one closes the activity, the other
 * starts a real update when one is available and otherwise runs a simulated update coroutine.
 */
package dev.norletor.haki.in_app_update;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppUpdateClickListener implements View.OnClickListener {
    // 0 closes the screen, any other value starts the update
    public final int kind;
    public final AppUpdateActivity activity;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int i) {
        this.kind = i;
        this.activity = appUpdateActivity;
    }

    @Override
    public final void onClick(View it) {
        AppUpdateActivity appUpdateActivity = this.activity;
        switch (kind) {
            case 0:
                int i = AppUpdateActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(appUpdateActivity, "this$0");
                appUpdateActivity.finish();
                break;
            default:
                int i2 = AppUpdateActivity.classInitMarker;
                Intrinsics.checkNotNullParameter(appUpdateActivity, "this$0");
                // The updateAvailable flag picks between the real update flow and the simulated
                // one.
                if (appUpdateActivity.updateAvailable) {
                    InAppUpdate inAppUpdate = appUpdateActivity.inAppUpdate;
                    if (inAppUpdate == null) {
                        // inAppUpdate is filled in after construction, so a click before that
                        // throws instead of a null pointer failure.
                        Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
                        throw null;
                    }
                    inAppUpdate.showDefaultUpdate(appUpdateActivity);
                    // The value 8 is View.GONE, which hides the update button so the update cannot
                    // be started twice from this screen.
                    appUpdateActivity.getBinding().updateButton.setVisibility(8);
                } else {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(appUpdateActivity);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The coroutine runs on the main dispatcher inside the activity's lifecycle
                    // scope, so it is cancelled when the activity is destroyed.
                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AppUpdateActivity$showUpdateFake$1(appUpdateActivity, null));
                }
                break;
        }
    }
}
