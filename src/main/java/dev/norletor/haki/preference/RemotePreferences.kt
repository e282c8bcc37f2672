/*
 * Preference store backed by remote config: each instance schedules, on an IO coroutine, a copy of
 * remote config values into its local preferences.
 */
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
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

abstract class RemotePreferences(@JvmField val key:String): BasePreferences(key) {

    private val logger = LogTagDelegate("RemotePreferences")
    val log: Timber.Tree by logger

    companion object {
        private val lock = Mutex()
        internal val readyFlow = MutableStateFlow(value = true)

        /**
         * Failures raised while launching are logged with this store's tag and recorded by the
         * crash reporter instead of propagating.
         */
        @JvmStatic
        fun asyncToPreferences(preferences: RemotePreferences) {
            try {
                // Copies the remote config values into the shared preferences, each in the type of
                // its registered default
                CoroutineScope(Dispatchers.IO).launchInScope { preferences.asyncToPreferences() }
            } catch (e: Exception) {
                preferences.log.e(e)
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    /**
     * Resolved eagerly during construction from the default FirebaseApp, so Firebase must already
     * be initialized.
     */
    val remoteConfig: FirebaseRemoteConfig =
        FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")

    /**
     * Goes through the companion function, which launches a second IO coroutine, so the
     * constructor does not wait for the copy.
     */
    init {
        CoroutineScope(Dispatchers.IO).launchInScope { asyncToPreferences(this@RemotePreferences) }
    }
}
