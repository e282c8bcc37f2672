/*
 * Persists a single remote preference value off the main thread, choosing the typed putter from
 * the preference's default value.
 */
package dev.norletor.haki.preference

import analytics.CrashReporter
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Writes value to the stored preferences on the IO dispatcher. */
fun RemotePreferences.storeValue(pref: RemotePreference<*>, value: Any?) =
	CoroutineScope(Dispatchers.IO).launchInScope { updateStoredValue(pref, value) }

private fun RemotePreferences.updateStoredValue(pref: RemotePreference<*>, value: Any?) {
	with(prefs.edit()) {
		// The default's type picks the putter, not the value's type, so value must match it or the
		// cast throws. A Double is stored as a Float, and any other type is stored as JSON text.
		when (pref.defaultValue) {
			is String -> putString(pref.key, value as String)
			is Int -> putInt(pref.key, value as Int)
			is Float -> putFloat(pref.key, value as Float)
			is Double -> putFloat(pref.key, (value as Double).toFloat())
			is Boolean -> putBoolean(pref.key, value as Boolean)
			is Long -> putLong(pref.key, value as Long)
			else -> {
				try {
					putString(pref.key, HakiSdk.gson.toJson(value))
				} catch (ex: Exception) {
					log.e(ex)
					CrashReporter.getInstance().recordException(ex)
				}
			}
		}
		// apply() still runs when JSON encoding fails, so that key is simply left unchanged.
		apply()
	}
}
