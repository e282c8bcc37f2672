/*
 * Matches the advertising ID against the test device IDs, ignoring case, and on a match sets
 * HakiEnvironment's isHakiTestDevice and calls onMatch, but only if that flag was not already
 * true.
 */
package dev.norletor.haki.entry

import android.util.Log

internal fun checkTestDevice(
    deviceIds: List<String>,
    adId: String,
    onMatch: () -> Unit
) {
    Log.i("HakiEnvironment", "Haki Devices: $deviceIds")
    val lowercaseList = deviceIds.map { it.lowercase() }
    val lowercaseAdId = adId.lowercase()
    val isMatch = lowercaseList.contains(lowercaseAdId)
    Log.i("HakiEnvironment", "Haki This Device: $adId -> $isMatch")
    if (isMatch && HakiEnvironment.INSTANCE.isHakiTestDevice != true) {
        HakiEnvironment.INSTANCE.isHakiTestDevice = true
        onMatch()
    }
}
