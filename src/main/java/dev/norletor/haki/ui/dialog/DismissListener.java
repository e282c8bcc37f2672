/*
 * On every dismissal of an InAppUpdateDialog, passes its updateClicked flag to the dialog's
 * callback, so the callback gets true only after the update button was pressed.
 */
package dev.norletor.haki.ui.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final InAppUpdateDialog owner;

    public DismissListener(InAppUpdateDialog inAppUpdateDialog) {
        this.owner = inAppUpdateDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        InAppUpdateDialog inAppUpdateDialog = this.owner;
        // The primitive flag is boxed here because the callback is an untyped Function1.
        Boolean updateClicked = inAppUpdateDialog.updateClicked;
        inAppUpdateDialog.callback.invoke(updateClicked);
    }
}
