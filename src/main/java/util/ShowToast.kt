package util

import android.content.Context
import android.widget.Toast

/** A long toast: the title on the first line, the message under it. */
fun showToast(context: Context, title: String, message: String) {
    Toast.makeText(context, "$title\n$message", Toast.LENGTH_LONG).show()
}
