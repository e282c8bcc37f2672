package alert

import android.app.AlertDialog
import android.content.Context

/** A plain message dialog with an OK button. */
object AlertUtils {
    fun showAlert(context: Context, title: String, message: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
