/*
 * Contract for consent gathering: gather reports asynchronously through its callback, while
 * canRequestAds answers directly.
 */
package dev.norletor.haki.controller.initializer.gdpr

import android.app.Activity

interface IGDPR {

    fun gather(activity: Activity, callback: (GDPRStatus) -> Unit)

    fun canRequestAds(): Boolean
}
