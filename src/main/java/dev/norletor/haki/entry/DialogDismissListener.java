/*
 * When the debug dialog closes, replaces HakiDebugger.dialogRef with an empty WeakReference
 * instead of null, so code that calls get() on it receives null rather than throwing.
 */
package dev.norletor.haki.entry;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
        HakiDebugger.dialogRef = new WeakReference<>(null);
    }
}
