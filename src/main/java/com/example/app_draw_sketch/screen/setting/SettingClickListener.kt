/*
 * Handles taps on settings rows by switching on the row index fixed when the listener is built.
 * Every branch except index 0 first reports a click event to two trackers, then acts through the
 * owning fragment. Index 0 either shows a toast or navigates to the premium screen, depending on
 * the stored subscription flag. Indices 1 to 4 open the language screen, a rating dialog, a
 * feedback email or a policy page. Any other index, including negatives, falls to the store-page
 * branch.
 */
package com.example.app_draw_sketch.screen.setting

import android.net.Uri
import android.view.View
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ardrawing.sketch.anime.paint.R
import com.example.app_draw_sketch.extension.navigate
import com.example.app_draw_sketch.extension.sendFeedbackEmail
import com.example.app_draw_sketch.extension.showDefaultRatingDialog
import com.example.app_draw_sketch.screen.language.LanguageActivity
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import wrapper.HiltContextWrapper
import analytics.CrashReporter
import app.tracking.Analytics
import util.openUrl

/**
 * One instance is attached per row, so each row's index must match the branch order in onClick.
 */
class SettingClickListener(
    val fragment: SettingFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Comparing with true sends a null flag, if the property allows one, to the
                // premium screen.
                if (AppPreferences.isPremiumSubscribed == true) {
                    // No toast is shown when the fragment has no context.
                    fragment.context?.let {
                        Toast.makeText(
                            it,
                            "You are already a premium member.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    fragment.navigate(
                        R.id.action_settingFragment_to_premiumFragment
                    )
                }
            }
            1 -> {
                HakiSdk.getPlacement("scSetting_Language_CLICK").tracking()
                Analytics.logEvent("scSetting_Language_CLICK")
                val intent = Intent(fragment.requireActivity(), LanguageActivity::class.java)
                // CLEAR_TOP drops any activities above an existing language screen in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.startActivity(intent)
            }
            2 -> {
                HakiSdk.getPlacement("scSetting_RateUs_CLICK").tracking()
                Analytics.logEvent("scSetting_RateUs_CLICK")
                fragment.context?.let { context ->
                    (context as HiltContextWrapper).showDefaultRatingDialog(
                        fragment.lifecycleScope,
                        fragment.requireActivity()
                    )
                }
            }
            3 -> {
                HakiSdk.getPlacement("scSetting_Feedback_CLICK").tracking()
                Analytics.logEvent("scSetting_Feedback_CLICK")
                // The subject is built before the null check, but it is only used when a context
                // exists.
                val subject =
                    "Feedback to ${fragment.context?.getString(R.string.app_name)}"
                fragment.context?.let {
                    it.sendFeedbackEmail(
                        arrayOf("support@studio.example"),
                        subject
                    )
                }
            }
            4 -> {
                HakiSdk.getPlacement("scSetting_Policy_CLICK").tracking()
                Analytics.logEvent("scSetting_Policy_CLICK")
                val url = "https://www.studio.example/posts/policy"
                // startActivity throws when no app handles the view intent; the error is only
                // printed.
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    fragment.startActivity(i)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                HakiSdk.getPlacement("scSetting_CheckUpdate_CLICK").tracking()
                Analytics.logEvent("scSetting_CheckUpdate_CLICK")

                try {
                    // The package name completes the store link, and nothing opens while the
                    // fragment has no activity.
                    fragment.activity?.openUrl("https://play.google.com/store/apps/details?id=${fragment.context?.packageName}")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Unlike the policy branch, this failure also goes to the crash reporter.
                    CrashReporter.getInstance().recordException(ex)
                }
            }
        }
    }
}
