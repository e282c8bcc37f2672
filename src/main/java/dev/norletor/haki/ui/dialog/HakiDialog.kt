/*
 * Creates the non-cancelable ad-loading dialog and animates a percentage TextView inside it;
 * animateProgress suspends between frames, so it runs in a coroutine such as the one startProgress
 * launches in the view's scope.
 */
package dev.norletor.haki.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ardrawing.sketch.anime.paint.R
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.extension.viewScope
import kotlinx.coroutines.delay
import t.isActivityAlive

object HakiDialog {
    internal var fullscreen = false

    fun startProgress(progress: TextView) {
        progress.viewScope().launchInScope { animateLoadingProgress(progress) }
    }

    internal suspend fun animateProgress(progressView: TextView, target: Int, duration: Long) {
        // Starts from the value already shown, so "35%" resumes at 35; any unparsable text starts
        // at 0.
        val start = try {
            val valueText = progressView.text.toString().replace("%", "")
            valueText.toInt()
        } catch (e: Exception) {
            0
        }
        // Percent per millisecond: going from 20 to 100 over 400 ms gives 0.2, so at 100 ms the
        // label reads 40%.
        val p = (target - start).toFloat() / duration
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < duration) {
            val progressValue = (start + (System.currentTimeMillis() - startTime) * p).toInt()
            progressView.text = "$progressValue%"
            delay(8)
        }
        // Sets the exact target, since the last loop frame may stop short of it.
        progressView.text = "$target%"
    }

    internal fun createLoadingDialog(activity: Activity): Dialog? {
        // Returns null instead of building a dialog for an activity that is not alive.
        if (!activity.isActivityAlive()) {
            return null
        }
        val themedContext = Dialog(activity, R.style.Haki_Dialog_LoadingAd)
        themedContext.setCancelable(false)
        themedContext.setContentView(if (fullscreen) R.layout.dialog_ads_loading_fullscreen else R.layout.dialog_ads_loading)
        themedContext.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val title = themedContext.findViewById<AppCompatTextView>(R.id.title)

        themedContext.setOnShowListener {
        }
        return themedContext
    }

}
