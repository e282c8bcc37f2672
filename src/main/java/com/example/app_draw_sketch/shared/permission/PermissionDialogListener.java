package com.example.app_draw_sketch.shared.permission;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/** Dialog button listener: kind 0 is the allow button, any other kind is the deny button. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public PermissionDialogListener(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialog, int which) {
        // Both branches dismiss and then invoke; only the label given to Intrinsics.checkNotNullParameter differs. The
        // "which" argument is never read.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$onAllow");
                // The dialog is already dismissed when the action runs, even if the action throws.
                dialog.dismiss();
                action.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(action, "$onDenied");
                dialog.dismiss();
                action.invoke();
                return;
        }
    }
}
