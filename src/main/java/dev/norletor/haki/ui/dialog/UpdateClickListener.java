/*
 * Handles the two update-dialog buttons. Action 0 logs an update-click event to Analytics and the
 * Haki tracker and marks the dialog as updateClicked. Every action then dismisses the dialog,
 * which triggers its DismissListener and so the callback.
 */
package dev.norletor.haki.ui.dialog;

import dev.norletor.haki.tracking.HakiTrackerLogKt;
import android.view.View;

import app.tracking.Analytics;

import dev.norletor.haki.extension.ViewScopeKt;


public final class UpdateClickListener implements View.OnClickListener {
    public final int action;
    public final InAppUpdateDialog owner;

    public UpdateClickListener(InAppUpdateDialog inAppUpdateDialog, int action) {
        this.action = action;
        this.owner = inAppUpdateDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        InAppUpdateDialog inAppUpdateDialog = this.owner;
        // Action 0 is the update button, any other action just closes the dialog.
        switch (action) {
            case 0:
                {
                    Analytics analytics = Analytics.instance;
                    Analytics.logEvent("hk_app_update_click_update");
                    HakiTrackerLogKt.launchTrackLog("hk_app_update_click_update", null);
                    // The flag must be set before dismiss, because dismiss runs DismissListener,
                    // which reads it; in the other order the callback would receive false.
                    inAppUpdateDialog.updateClicked = true;
                    inAppUpdateDialog.dismiss();
                    return;
                }
            // Covers action 1 and any other value: it closes the dialog without tracking, so the
            // callback gets false.
            default:
                inAppUpdateDialog.dismiss();
                return;
        }
    }
}
