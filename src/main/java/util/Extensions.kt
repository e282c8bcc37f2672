package util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/** Shows the dialog; a window that can no longer take it (its activity is gone) is only logged. */
fun Dialog.showSafely() {
    try {
        show()
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/** Dismisses the dialog if it is showing; a window that is already gone is only logged. */
fun Dialog.dismissSafely() {
    try {
        if (isShowing) dismiss()
    } catch (e: Exception) {
        Timber.w(e)
    }
}

/** Opens the link in the app that handles it (browser, store). */
fun Context.openUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** The items from first to last (both included, as a RecyclerView's visible range), clipped to the list. */
fun <T> List<T>.sliceSafe(first: Int, last: Int): List<T> {
    val from = first.coerceAtLeast(0)
    val to = (last + 1).coerceAtMost(size)
    return if (from < to) subList(from, to) else emptyList()
}
