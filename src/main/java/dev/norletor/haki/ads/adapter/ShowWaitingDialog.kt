/*
 * Shows the optional waiting dialog, then suspends for a fixed time; with a null dialog it returns
 * at once.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import kotlinx.coroutines.delay
import util.showSafely

internal class ShowWaitingDialog(private val dialog: Dialog?) {
    public suspend operator fun invoke() {
        if (dialog != null) {
            dialog.showSafely()
            // The 600 ms pause lets a caller that joins this step keep the dialog on screen at
            // least that long.
            delay(600L)
        }
    }
}
