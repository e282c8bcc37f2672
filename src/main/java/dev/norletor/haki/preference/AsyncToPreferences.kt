/*
 * Copies fetched remote config values into the local shared preferences after a 3000 ms delay, but
 * only for keys that have a registered default. The default's runtime type chooses the typed
 * getter and putter for each key. Every write happens inside one edit block, which is committed
 * when the block ends.
 */
package dev.norletor.haki.preference

import dev.norletor.haki.entry.HakiToast
import androidx.core.content.edit
import dev.norletor.haki.HakiSdk
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun RemotePreferences.asyncToPreferences() {
	delay(3000)

	prefs.edit {
		remoteConfig.all.forEach { entry ->
			val key = entry.key
			// Remote keys missing from _defaults are skipped, so only declared preferences are
			// mirrored.
			if (!_defaults.containsKey(key)) return@forEach
			try {
				val current = _defaults[key]
				val value = when (current) {
					// A null default comes only from stringPref.
					is String, null -> {
						val r = remoteConfig.getString(key)
						// An empty remote string leaves the stored value untouched, but the empty
						// string is still logged.
						if (r.isNotEmpty()) putString(key, r)
						r
					}
					is Boolean -> remoteConfig.getBoolean(key).also { putBoolean(key, it) }
					is Int -> remoteConfig.getLong(key).toInt().also { putInt(key, it) }
					is Float, is Double -> remoteConfig.getDouble(key).toFloat().also { putFloat(key, it) }
					is Long -> remoteConfig.getLong(key).also { putLong(key, it) }
					else -> {
						// unknown default type: store the raw string plus every form it parses as
						val r = remoteConfig.getString(key)
						if (r.isNotEmpty()) {
							putString(key, r)
							if (r == "true" || r == "false") putBoolean(key, r.toBoolean())
							if (r == "true") putBoolean(key, true)
							else if (r == "false") putBoolean(key, false)
							r.toIntOrNull()?.let { putInt(key, it) }
							r.toLongOrNull()?.let { putLong(key, it) }
							r.toFloatOrNull()?.let { putFloat(key, it) }
						}
						r
					}
				}
				log.d("[put] $key: $value")
			} catch (e: Throwable) {
				if (HakiSdk.isDebug()) HakiToast.showError(e, HakiSdk.getContext())
				Timber.e(e)
			}
		}
	}
}
