package dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import dev.norletor.haki.in_app_update.InstallListener

/**
 * Offers to install an update that has finished downloading: shows value (the update's features)
 * and an install button; the listener hears when it shows and when install is tapped.
 */
class InstallDialog(context: Context) : AppCompatDialog(context) {
    var listener: InstallListener? = null
    var value: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = value })
            addView(Button(context).apply {
                text = context.getString(android.R.string.ok)
                setOnClickListener {
                    listener?.onInstall()
                    dismiss()
                }
            })
        })
        setOnShowListener { listener?.onShow() }
    }
}
