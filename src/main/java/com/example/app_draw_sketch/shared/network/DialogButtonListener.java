/*
 * Handles a click on one of the no-internet dialog's buttons, with the branch chosen by the action
 * code given at construction. Each branch runs its own step, then dismisses the dialog if one has
 * been assigned.
 */
package com.example.app_draw_sketch.shared.network;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements View.OnClickListener {
    // 0: retry, 1: open Wi-Fi settings, otherwise: cancel
    public final int action;

    public final NoInternetDialog dialog;

    public DialogButtonListener(NoInternetDialog noInternetDialog, int action) {
        this.action = action;
        this.dialog = noInternetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        NoInternetDialog noInternetDialog = this.dialog;
        switch (i) {
            case 0: {
                // The callback runs before dismissal, and a null callback is skipped.
                Function0 onRetry = noInternetDialog.onRetry;
                if (onRetry != null) {
                    onRetry.invoke();
                }
                Dialog shown = noInternetDialog.dialog;
                if (shown != null) {
                    shown.dismiss();
                }
                return;
            }
            case 1: {
                // Opens the system Wi-Fi settings screen through the dialog's stored context, then
                // dismisses.
                noInternetDialog.context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                Dialog shown = noInternetDialog.dialog;
                if (shown != null) {
                    shown.dismiss();
                }
                return;
            }
            // Any code other than 0 or 1 lands here, so unknown codes behave as cancel.
            default: {
                Function0 onCancel = noInternetDialog.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
                Dialog shown = noInternetDialog.dialog;
                if (shown != null) {
                    shown.dismiss();
                }
            }
        }
    }
}
