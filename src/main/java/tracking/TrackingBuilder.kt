package tracking

import android.os.Bundle

/**
 * Collects the parameters of one analytics event; [bundle] is what FirebaseAnalytics.logEvent
 * receives.
 */
class TrackingBuilder {
    @JvmField
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
