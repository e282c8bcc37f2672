package dev.norletor.haki.controller.initializer

import dev.norletor.haki.controller.initializer.gdpr.IGDPR

/**
 * Holds the consent (GDPR) handler that every SdkInitializer shares through instance.
 */
class HakiConsentManager {
    lateinit var GDPR: IGDPR

    companion object {
        var instance: HakiConsentManager? = null
    }
}
