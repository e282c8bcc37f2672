/*
 * Handles a star choice from a rating dialog. It records a HakiSdk placement event with the star
 * as a parameter. Low ratings open a feedback email, and higher ratings open the store page with a
 * toast and mark the app as rated. In every case the dialog is dismissed and the optional
 * onDismiss runs afterward.
 */
package com.example.app_draw_sketch.extension

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.launch
import util.openUrl

class RatingSelectedCallback(
    private val context: Context,
    private val scope: LifecycleCoroutineScope,
    private val dialog: AlertDialog,
    private val onDismiss: (() -> Unit)?,
    private val activity: FragmentActivity?,
) : (Int) -> Unit {

    override fun invoke(rating: Int) {
        try {
            HakiSdk.getPlacement("popRate_Rate_CLICK")
                .tracking {
                    param("rateStar", rating.toString())
                }
            // A rating of 3 or less goes to email, so 3 opens the email and 4 opens the store.
            if (rating <= 3) {
                context.sendFeedbackEmail(
                    arrayOf("contact@studio.example"),
                    null
                )
            } else {
                // The store page and toast run later in the lifecycle scope, while isRatedApp is
                // set at once without waiting for them.
                scope.launch {
                    activity?.let {
                        it.openUrl("https://play.google.com/store/apps/details?id=com.ardrawing.sketch.anime.paint")
                    }

                    Toast.makeText(context, context.getString(R.string.canYouLeave), Toast.LENGTH_LONG).show()
                }
                AppPreferences.isRatedApp = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dialog.dismiss()
        onDismiss?.invoke()
    }

}
