/*
 * Handles the exit dialog's two buttons, chosen by the action code. Each click logs its event to
 * Analytics and to the matching tracking helper, dismisses the dialog, and then runs the dialog's
 * onExit or onStay callback.
 */
package com.example.app_draw_sketch.screen.home;

import app.tracking.Analytics;
import android.view.View;


public final class ExitDialogClickListener implements View.OnClickListener {

    // 0 handles the exit button, any other value the stay button.
    public final int action;
    public final ConfirmExitAppDialog dialog;

    public ExitDialogClickListener(ConfirmExitAppDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                String id = "scExitApp_popConfirm_Exit_CLICK";
                Analytics.logEvent(id);
                ConfirmExitTrack0Kt.confirmExitTrack0(id, null);
                // The dialog is dismissed before the callback runs, so the callback starts after
                // the dismiss request.
                dialog.dismiss();
                dialog.onExit.invoke();
                return;
            }
            default: {
                String id = "scExitApp_popConfirm_Stay_CLICK";
                Analytics.logEvent(id);
                ConfirmExitTrack1Kt.confirmExitTrack1(id, null);
                dialog.dismiss();
                dialog.onStay.invoke();
                return;
            }
        }
    }
}
