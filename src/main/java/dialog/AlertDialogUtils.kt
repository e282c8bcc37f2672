package dialog

import android.app.AlertDialog
import android.content.Context

object AlertDialogUtils {
    /** Shows the title and the message with one OK button, which only closes the dialog. */
    fun confirm(context: Context, title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
