/*
 * Describes one ad placement whose settings are `RemoteData` fields, each holding a local value
 * set by the app and a remote value from the stored ads config. The format builders (`appopen`,
 * `interstitial`, `rewarded`, `rewardedInterstitial`, `native`, `banner`) set the local ad type,
 * then the network, then the unit ID, and then ask the ad manager for an ad built from this
 * placement. `fetch` merges the stored config into these fields once per instance: per-placement
 * values come first, then global per-ad-type values, then global defaults. `tracking` logs an
 * analytics event named after the id and mirrors it to Timber and the crash reporter on an IO
 * coroutine.
 */
package dev.norletor.haki.controller.placement

import app.tracking.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.annotation.Keep

import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.base.ShowMode
import dev.norletor.haki.ads.base.UnitId
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.controller.dto.FullscreenStrategyRemoteData
import dev.norletor.haki.controller.dto.InlineRefreshDTO
import dev.norletor.haki.controller.dto.InlineThemeDTO
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.LogTagDelegate

import analytics.CrashReporter


import tracking.TrackingBuilder

import timber.log.Timber

@Keep
data class Placement(
    var id: String,
    var enable: RemoteData<Boolean> = RemoteData(true, null),
) {
    /**
     * Guards `fetch` so the config is merged only once per instance; later config changes do not
     * reach an object that has already been fetched.
     */
    private var fetched = false

    constructor(
        id: String, adType: AdType
    ) : this(id) {
        // Property initializers run in the primary constructor before this body does, so `adType`
        // already exists here even though it is declared below.
        this.adType.setLocal(adType)
    }

    /**
     * The tag string is built when the delegate is created, so it keeps the id the object had at
     * construction.
     */
    val log by LogTagDelegate("Placement-$id")
    var adType: RemoteData<AdType> = RemoteData(AdType.UNDEFINED, null)
    /**
     * The default comes from `HakiSdk.defaultNetwork` as it stands when the placement is created.
     */
    var network: RemoteData<Network> = RemoteData(HakiSdk.defaultNetwork, null)
    var unitId: RemoteData<UnitId> = RemoteData(UnitId.UNDEFINED, null)

    // Reload
    var preload: RemoteData<Boolean> = RemoteData(false, null)
    var reload: RemoteData<Boolean> = RemoteData(true, null)

    // Inline only
    var collapsible: RemoteData<BannerCollapsible.Position> =
        RemoteData(BannerCollapsible.Position.BOTTOM, null)
    /**
     * Refresh and theme start with no value at all; they only get one from `fetch` or from a local
     * set.
     */
    var refresh: RemoteData<InlineRefreshDTO> = RemoteData(null, null)
    var theme: RemoteData<InlineThemeDTO> = RemoteData(null, null)

    // Fullscreen only
    var strategy = FullscreenStrategyRemoteData()

    /**
     * Stores the requested show mode and network locally, tries to turn the raw unit ID string
     * into a typed `UnitId`, and hands this placement to the ad manager.
     */
    private fun fullscreen(
        unitId: String? = null,
        mode: ShowMode = ShowMode.TIMEBASE,
        network: Network? = null
    ): FullscreenAd {

        this.network.setLocal(element = network)
        strategy.mode.setLocal(mode)

        // The three checks are separate ifs, so a later match overwrites an earlier one. Under
        // ADMOB, "ca-app-pub-1/2" first becomes ADMOB and then GAM. If nothing matches, for
        // example a 16-character ID while the default is ADMOB and no network is passed, the unit
        // ID is left as it was.
        if (!unitId.isNullOrBlank()) {
            // The network test reads the `network` argument and the SDK default, not
            // `this.network.get()`.
            if (unitId.startsWith("ca-app-pub-") && (HakiSdk.defaultNetwork == Network.ADMOB || network == Network.ADMOB)) {
                this.unitId.setLocal(
                    UnitId(
                        id = unitId,
                        adType = adType.get(),
                        network = Network.ADMOB
                    )
                )
            }
            if (unitId.contains("/") && (HakiSdk.defaultNetwork == Network.ADMOB || network == Network.ADMOB)) {
                this.unitId.setLocal(
                    UnitId(
                        id = unitId,
                        adType = adType.get(),
                        network = Network.GAM
                    )
                )
            }
            if (unitId.length == 16 && (HakiSdk.defaultNetwork == Network.APPLOVIN || network == Network.APPLOVIN)) {
                this.unitId.setLocal(UnitId(unitId, adType.get(), Network.APPLOVIN))
            }
        }

        // The unchecked cast throws `ClassCastException` if the manager returns an ad that is not
        // a `FullscreenAd`.
        return HakiSdk.getAdManager().adFor(this) as FullscreenAd
    }

    /**
     * Applies the same unit ID inference as `fullscreen`, without a show mode, and expects an
     * `InlineAd` back.
     */
    private fun inline(
        unitId: String? = null, network: Network? = null
    ): InlineAd {
        this.network.setLocal(element = network)
        if (!unitId.isNullOrBlank()) {
            if (unitId.startsWith("ca-app-pub-") && (HakiSdk.defaultNetwork == Network.ADMOB || network == Network.ADMOB)) {
                this.unitId.setLocal(
                    UnitId(
                        id = unitId,
                        adType = adType.get(),
                        network = Network.ADMOB
                    )
                )
            }
            if (unitId.contains("/") && (HakiSdk.defaultNetwork == Network.ADMOB || network == Network.ADMOB)) {
                this.unitId.setLocal(
                    UnitId(
                        id = unitId,
                        adType = adType.get(),
                        network = Network.GAM
                    )
                )
            }
            if (unitId.length == 16 && (HakiSdk.defaultNetwork == Network.APPLOVIN || network == Network.APPLOVIN)) {
                this.unitId.setLocal(UnitId(unitId, adType.get(), Network.APPLOVIN))
            }
        }

        return HakiSdk.getAdManager().adFor(this) as InlineAd
    }

    fun appopen(
        unitId: String? = null, mode: ShowMode = ShowMode.TIMEBASE, network: Network? = null
    ): FullscreenAd {
        // The ad type must be set before `fullscreen`, because the `UnitId` built there reads
        // `adType.get()`.
        adType.setLocal(element = AdType.APP_OPEN)
        return fullscreen(unitId = unitId, mode = mode, network = network)
    }

    fun interstitial(
        unitId: String? = null, mode: ShowMode = ShowMode.TIMEBASE, network: Network? = null
    ): FullscreenAd {
        adType.setLocal(element = AdType.INTERSTITIAL)
        return fullscreen(unitId = unitId, mode = mode, network = network)
    }

    fun rewarded(
        unitId: String? = null, mode: ShowMode = ShowMode.TIMEBASE, network: Network? = null
    ): FullscreenAd {
        adType.setLocal(element = AdType.REWARDED)
        return fullscreen(unitId = unitId, mode = mode, network = network)
    }

    fun rewardedInterstitial(
        unitId: String? = null, mode: ShowMode = ShowMode.TIMEBASE, network: Network? = null
    ): FullscreenAd {
        adType.setLocal(element = AdType.REWARDED_INTERSTITIAL)
        return fullscreen(unitId = unitId, mode = mode, network = network)
    }

    fun native(
        unitId: String? = null, network: Network? = null
    ): InlineAd {
        // Set before `inline` so the inferred `UnitId` carries the `NATIVE` type.
        adType.setLocal(element = AdType.NATIVE)
        return inline(unitId = unitId, network = network)
    }

    fun banner(
        unitId: String? = null,
        network: Network? = null,
        collapsible: BannerCollapsible.Position? = null,
        rectangle: Boolean = false
    ): InlineAd {
        // The two options pick different ad types, so the call is rejected before any state is
        // changed.
        if (collapsible != null && rectangle) throw IllegalArgumentException("Banner can not be both collapsible and rectangle")
        // Default is banner
        adType.setLocal(element = AdType.BANNER)
        if (collapsible != null) {
            adType.setLocal(element = AdType.BANNER_COLLAPSIBLE)
            this.collapsible.setLocal(element = collapsible)
        }
        // Only reached when `collapsible` is null, because of the check above, so
        // `BANNER_RECTANGLE` never overwrites `BANNER_COLLAPSIBLE`.
        if (rectangle) adType.setLocal(element = AdType.BANNER_RECTANGLE)
        return inline(unitId = unitId, network = network)
    }

    /**
     * Overrides the data class equality so only the id counts; sets and maps treat two placements
     * with the same id as one, whatever their config.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Placement) return false
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    /**
     * Builds the key from the current effective values. Network ADMOB, id "home", type BANNER and
     * unit "x" give "ADMOB_home_BANNER_x".
     */
    fun key(): String {
        val local = this
        val adType = local.adType.get()
        val network = local.network.get()
        val unitId = local.unitId.get()
        return "${network.name}_${local.id}_${adType.name}_${unitId.id}"
    }

    override fun toString(): String {
        return """
            
            
        ⤷ Placement --
        ID         : "$id"
        Enable     : $enable
        Ad Type    : $adType
        Network    : $network
        Unit ID    : $unitId
        
        -- Reload --
        Preload    : $preload
        reload     : $reload
        
        -- Inline --
        Collapsible: $collapsible
        Refresh    : $refresh
        Theme      : $theme
        
        -- Fullscreen --
        Strategy   : $strategy
        ⤷
    """.trimIndent()
    }

    fun fetch(): Placement {
        if (fetched) return this
        val global = HakiPreferences.adsConfig.get()
        val localPlacements = global.placements
        val local = localPlacements?.find { it.id == id }
        // The placement's own entry is matched by id; when there is none, `local` is null and
        // every lookup on it below passes null.
        enable.setRemote(local?.enable)
        val localType = local?.adType
        // The remote type is applied when it agrees with the current type on `isFullscreen()` or
        // on `isInline()`. A current INTERSTITIAL and a remote REWARDED are both fullscreen, so
        // the remote type is applied. With no remote type, both flags are false.
        val fullscreenChange = localType?.let {
            (adType.get()).isFullscreen() == localType.isFullscreen()
        } ?: false
        val inlineChange = localType?.let {
            (adType.get()).isInline() == localType.isInline()
        } ?: false

        if (fullscreenChange || inlineChange) {
            // Applying the remote ad type resets the unit ID to its default
            adType.updateRemote(localType) {
                // Resetting to the default local value and marking the source LOCAL drops the unit
                // ID picked for the old type; it is resolved again further down.
                unitId.localValue = unitId.defaultValue
                unitId.value = unitId.localValue
                unitId.source = RemoteData.DataSource.LOCAL
            }
        }

        // Network
        // Step 1. Set placement network if exists
        // Step 2. Set global inline network per ad type
        // Step 3. Set global fullscreen network per ad type
        val adType = adType.get()
        // The candidates are listed in the priority order of the step comments above. An inline
        // placement with no network of its own takes the global inline network for its ad type.
        network.setRemoteFirst(
            local?.network,
            if (adType.isInline()) global.inline?.configBy(adType)?.network else null,
            if (adType.isFullscreen()) global.fullscreen?.configBy(adType)?.network else null
        )

        // Unit ID
        // Look up the placement's unit ID matching the ad type and network
        val localUnitId = local?.adUnits()?.find { it.adType == adType && it.network == network.get() }
        // This lookup matches on the network resolved just above, so the network has to be merged
        // before the unit ID.
        unitId.setRemote(localUnitId)

        // Inline Configurations
        // Collapsible
        collapsible.setRemote(local?.inline?.collapsible)
        refresh.setRemoteFirst(local?.inline?.refresh)
        theme.setRemote(local?.inline?.theme)

        // Fullscreen Configurations
        if (strategy.mode.get() == ShowMode.TIMEBASE) {
            // The strategy fields are only merged while the mode is TIMEBASE, so a fullscreen
            // builder given another mode keeps its local strategy. Each field prefers the
            // placement, then the global per-type config, then the global fullscreen default.
            strategy.mode.setRemoteFirst(
                local?.fullscreen?.strategy?.mode,
                global.fullscreen?.configBy(adType)?.strategy?.mode,
                global.fullscreen?.strategy?.mode
            )
            strategy.timebase.setRemoteFirst(
                local?.fullscreen?.strategy?.timebase,
                global.fullscreen?.configBy(adType)?.strategy?.timebase,
                global.fullscreen?.strategy?.timebase
            )
            strategy.decay.setRemoteFirst(
                local?.fullscreen?.strategy?.decay,
                global.fullscreen?.configBy(adType)?.strategy?.decay,
                global.fullscreen?.strategy?.decay
            )
            strategy.decayPer.setRemoteFirst(
                local?.fullscreen?.strategy?.decayPer,
                global.fullscreen?.configBy(adType)?.strategy?.decayPer,
                global.fullscreen?.strategy?.decayPer
            )
            strategy.decayMax.setRemoteFirst(
                local?.fullscreen?.strategy?.decayMax,
                global.fullscreen?.configBy(adType)?.strategy?.decayMax,
                global.fullscreen?.strategy?.decayMax
            )
            strategy.step.setRemoteFirst(
                local?.fullscreen?.strategy?.step,
                global.fullscreen?.configBy(adType)?.strategy?.step,
                global.fullscreen?.strategy?.step
            )
        }

        // reload
        reload.setRemoteFirst(
            if (adType.isFullscreen()) local?.fullscreen?.reload else null,
            if (adType.isFullscreen()) global.fullscreen?.configBy(adType)?.reload else null,
            if (adType.isFullscreen()) global.fullscreen?.reload else null,
            if (adType.isInline()) local?.inline?.reload else null,
            if (adType.isInline()) global.inline?.configBy(adType)?.reload else null,
            if (adType.isInline()) global.inline?.reload else null
        )

        // `fetched` is set only after every merge, including `reload`, which draws on fullscreen
        // sources for fullscreen types and on inline sources for inline types. An exception before
        // this line leaves it false, so the next call tries again.
        fetched = true
        log.i("$id fetched global: $global")
        log.i("$id fetched self remote: $local $this")
        return this
    }

    /**
     * The event name is the placement id. Each `RemoteData` `toString` is wrapped in
     * `runCatching`, so a failure there drops only that one parameter.
     */
    fun tracking(block: TrackingBuilder.() -> Unit = {}): Placement {
        val eventName = id
        val analytics = Analytics.get()
        val params = TrackingBuilder()
        params.param("placement_id", id)
        params.param("enable", enable.toString())
        runCatching { params.param("ad_type", adType.toString()) }
        runCatching { params.param("ad_network", network.toString()) }
        runCatching { params.param("unit_id", unitId.toString()) }
        // The caller's block runs after the default parameters are added. It runs again on the IO
        // coroutine below, so any side effects it has happen twice.
        params.block()
        analytics.logEvent(eventName, params.bundle)

        // Mirror the event to the log and the crash reporter in the background
        CoroutineScope(Dispatchers.IO).launchInScope {
            val crashReporter = CrashReporter.getInstance()
            val error: Throwable? = null
            val logParams = TrackingBuilder()
            logParams.param("placement_id", id)
            logParams.param("enable", enable.toString())
            runCatching { logParams.param("ad_type", adType.toString()) }
            runCatching { logParams.param("ad_network", network.toString()) }
            runCatching { logParams.param("unit_id", unitId.toString()) }
            logParams.block()
            val bundle = logParams.bundle
            // `Bundle.getString` returns null for values that are not strings, so those keys
            // appear in the JSON with null values.
            val message = "$eventName " + (if (bundle.size() > 0) HakiSdk.gson.toJson(bundle.keySet().associateWith { bundle.getString(it) }) else "")
            Timber.i(message)
            crashReporter.log(message)
            if (error != null) {
                Timber.e(error)
                CrashReporter.getInstance().recordException(error)
            }
        }
        // Returns the placement so calls can be chained; the background logging may still be
        // running at that point.
        return this
    }
}
