/*
 * Reads the advertising ID on the IO dispatcher, returning null when the lookup throws any
 * Exception or the info carries no id.
 */
package dev.norletor.haki.entry

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Context.getAdIdInfo(): String? = withContext(Dispatchers.IO) {
    val adIdValue = try {
        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this@getAdIdInfo)
        adInfo?.id
    } catch (e: Exception) {
        null
    }
    adIdValue
}
