/*
 * Holds one placement's settings, where null means a field is not set, and turns them into a
 * Placement. toPlacement pairs the enable flag with true and the ad type with AdType.UNDEFINED,
 * each inside a RemoteData.
 */
package dev.norletor.haki.controller.dto

import androidx.annotation.Keep
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.base.UnitId
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.controller.placement.RemoteData

@Keep
data class PlacementConfig(
    val id: String,
    val adType: AdType,
    var enable: Boolean? = null,
    var network: Network? = null,
    var adUnits: Set<UnitId>? = null,
    var inline: InlineConfigDTO? = null,
    var fullscreen: FullscreenConfigDTO? = null,
) {
    fun adType(): AdType = adType

    // An empty set of ad units is treated the same as none configured.
    fun adUnits(): Set<UnitId>? = if (adUnits.isNullOrEmpty()) null else adUnits

    fun toPlacement(): Placement = Placement(
        id,
        RemoteData<Boolean>(true, enable),
    ).apply {
        // Inside apply, a bare adType would refer to the Placement's own property, so the config's
        // ad type needs the qualified this.
        this.adType = RemoteData(AdType.UNDEFINED, this@PlacementConfig.adType)
    }
}
