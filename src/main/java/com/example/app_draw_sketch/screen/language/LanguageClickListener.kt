/*
 * Handles both buttons of the language screen by mode: mode 0 returns to MainActivity at once,
 * while any other mode shows an interstitial and, in its callback, applies the language selected
 * in the activity's adapter. Each path that leaves the screen starts MainActivity with NEW_TASK
 * and CLEAR_TOP and then finishes the language activity.
 */
package com.example.app_draw_sketch.screen.language

import t.showInterstitial
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.example.app_draw_sketch.MainActivity
import com.example.app_draw_sketch.setup.AppPreferences
import dev.norletor.haki.HakiSdk
import app.tracking.Analytics

/** Mode 0 returns to [MainActivity]; any other mode saves the selected language. */
class LanguageClickListener(
	private val activity: LanguageActivity,
	val mode: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (mode) {
			DEFAULT_MODE -> {
				val intent = Intent(activity, MainActivity::class.java)
				// CLEAR_TOP removes any activities above an existing MainActivity in the task
				// instead of stacking a new copy on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
				activity.startActivity(intent)
				activity.finish()
			}

			else -> {
				HakiSdk.getPlacement("scLanguage_Save_CLICK").interstitial().showInterstitial(activity, {
					// Every item is scanned; only those with isSelected true save nameLocale, set
					// the app locales from their locale tag and restart MainActivity, so with
					// nothing selected the screen stays open.
					activity.adapter.items.forEach { items ->
						Analytics.logEvent("scLanguage_Save_CLICK")
						if (items.isSelected.value) {
							AppPreferences.language = items.nameLocale
							AppCompatDelegate.setApplicationLocales(
								LocaleListCompat.forLanguageTags(items.locale)
							)
							val intent = Intent(activity, MainActivity::class.java)
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
							activity.startActivity(intent)
							activity.finish()
						}
					}
				})
			}
		}
	}

	companion object {
		/**
		 * Must equal LanguageActivity's DEFAULT_MODE, because the activity passes its own private
		 * constant in.
		 */
		private const val DEFAULT_MODE = 0
	}
}
