/*
 * Starts the remote config fetch for this preferences object and registers completion, failure and
 * live-update handlers.
 */
package dev.norletor.haki.preference

import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

fun RemotePreferences.setupRemoteConfig() {

	// Does nothing unless readyFlow already holds true.
	if (!RemotePreferences.readyFlow.value) return
	val configSettings = remoteConfigSettings {
		// Cached values younger than 3600 seconds, one hour, are reused instead of being fetched
		// again.
		minimumFetchIntervalInSeconds = 3600
	}
	val config = remoteConfig
	log.i("Remote config $key initializing... with defaults: $_defaults")
	with(config) {
		setConfigSettingsAsync(configSettings)
		config.fetchAndActivate()
			.addOnCompleteListener(ConfigCompleteListener(this@setupRemoteConfig, 0))
			.addOnFailureListener(ConfigFailureListener(this@setupRemoteConfig))
		addOnConfigUpdateListener(RemoteConfigUpdateHandler(this@setupRemoteConfig))
	}
}
