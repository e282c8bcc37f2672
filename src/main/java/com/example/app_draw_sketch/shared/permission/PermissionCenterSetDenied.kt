/*
 * Asks the center for a permission dialog with the given title and message and a go-to-settings
 * button. The complete callback opens this app's details screen in system settings. The cancel
 * callback shows the message as a short toast.
 */
package com.example.app_draw_sketch.shared.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import com.ardrawing.sketch.anime.paint.R

class PermissionCenterSetDenied(
    private val center: PermissionCenter,
    private val titleRes: Int,
    private val messageRes: Int
    ) : Function1<Context, kotlin.Unit> {
    override fun invoke(context: Context) {
        center.showPermissionDialog(context, titleRes, messageRes, R.string.go_to_settings,
            complete = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package URI tells the details settings action which app to open, built
                    // from this context's own package name.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                context.apply { startActivity(intent) }
            }, cancel =
                {
                    Toast.makeText(context, context.getString(messageRes), Toast.LENGTH_SHORT)
                        .show()
                }
        )
    }
}
