package com.example.app_draw_sketch.shared.permission;

import android.content.DialogInterface;

import p4.n0_2;

/** Dialog button listener: kind 0 is the allow button, any other kind is the deny button. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final y7.a action;

    public PermissionDialogListener(int kind, y7.a action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialog, int which) {
        // Both branches dismiss and then invoke; only the label given to n0_2.h differs. The
        // "which" argument is never read.
        switch (kind) {
            case 0:
                n0_2.h(action, "$onAllow");
                // The dialog is already dismissed when the action runs, even if the action throws.
                dialog.dismiss();
                action.invoke();
                return;
            default:
                n0_2.h(action, "$onDenied");
                dialog.dismiss();
                action.invoke();
                return;
        }
    }
}
