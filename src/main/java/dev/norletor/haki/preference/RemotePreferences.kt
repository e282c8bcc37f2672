package dev.norletor.haki.preference

import analytics.CrashReporter
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.LogTagDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import sync.Lock
import timber.log.Timber

/**
 * The same key names both the SharedPreferences file and this preferences set.
 */
internal abstract class RemotePreferences(val key:String): BasePreferences(key) {

    private val logger = LogTagDelegate("RemotePreferences")
    val log: Timber.Tree by logger

    companion object {
        private val lock = Lock()
        private val readyFlow = MutableStateFlow(value = true)

        private fun asyncToPreferences(preferences: RemotePreferences) {
            try {
                CoroutineScope(Dispatchers.IO).launchInScope {
                    // Copies the remote config values into the shared preferences
                    val editor = preferences.prefs.edit()
                    for ((configKey, value) in preferences.remoteConfig.all) {
                        // Every remote value is stored as a string, whatever its type, so readers
                        // must parse it back.
                        editor.putString(configKey, value.asString())
                    }
                    // apply() writes asynchronously, so values may not be on disk right after this
                    // returns.
                    editor.apply()
                }
            } catch (e: Exception) {
                preferences.log.e(e)
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    /**
     * "firebase" is the default Remote Config namespace.
     */
    private val remoteConfig: FirebaseRemoteConfig =
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")

    /**
     * Must stay below remoteConfig, since initializers run in textual order.
     */
    init {
        CoroutineScope(Dispatchers.IO).launchInScope { asyncToPreferences(this@RemotePreferences) }
    }
}
