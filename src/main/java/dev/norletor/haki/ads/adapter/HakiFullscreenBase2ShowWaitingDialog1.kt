/*
 * Shows the dialog through showSafely, then suspends for 600 ms; a null dialog returns at once.
 */
package dev.norletor.haki.ads.adapter

import android.app.Dialog
import util.showSafely
import kotlinx.coroutines.delay

internal suspend fun showWaitingDialog1(dialog: Dialog?) {
    dialog?.apply {
        showSafely()
        delay(600L)
    }
}
