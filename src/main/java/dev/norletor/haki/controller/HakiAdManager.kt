/*
 * Builds, wraps and caches the ad object for a placement. adFor runs three gates in order: the
 * global enableFlow, the remote per-ad-type switches, and the placement's own enable flag. At the
 * first gate that fails it returns a DebugInterceptor around a stub adapter, and that stub is not
 * cached. Otherwise it picks a mediation group by network, takes the group's unit or a custom unit
 * id plus the group's fallback, and stacks optional wrappers chosen by HakiPreferences flags. The
 * result is stored in idMap under placement.key(). factory is lateinit and must be assigned before
 * adFor gets past the gates.
 */
package dev.norletor.haki.controller

import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.EmptyFullscreenAdapter
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.AdUnit
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.base.UnitId
import dev.norletor.haki.ads.factory.AppOpenUnit
import dev.norletor.haki.ads.factory.BannerCollapsibleUnit
import dev.norletor.haki.ads.factory.BannerRectangleUnit
import dev.norletor.haki.ads.factory.BannerUnit
import dev.norletor.haki.ads.factory.HakiAdFactory
import dev.norletor.haki.ads.factory.InterstitialUnit
import dev.norletor.haki.ads.factory.MediationGroup
import dev.norletor.haki.ads.factory.NativeUnit
import dev.norletor.haki.ads.factory.RewardedInterstitialUnit
import dev.norletor.haki.ads.factory.RewardedUnit
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenLocker
import dev.norletor.haki.ads.fullscreen.FullscreenStrategy
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit
import dev.norletor.haki.ads.fullscreen.RewardedAdType
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.BannerRectangle
import dev.norletor.haki.ads.inline.InlineCustomizer
import dev.norletor.haki.ads.inline.InlineRefresher
import dev.norletor.haki.ads.inline.InlineAdSource
import dev.norletor.haki.ads.mixin.AbstractAdWrapper
import dev.norletor.haki.ads.mixin.AdPreloader
import dev.norletor.haki.ads.mixin.DebugInterceptor
import dev.norletor.haki.ads.mixin.PlacementTracker
import dev.norletor.haki.ads.mixin.PolicyDetector
import dev.norletor.haki.ads.adapter.DeactivatedAdapter
import dev.norletor.haki.ads.adapter.DisabledAdapter
import dev.norletor.haki.controller.initializer.SdkInitializer
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.plugin.ActivityPlugin
import dev.norletor.haki.plugin.ModuleContainer
import dev.norletor.haki.plugin.LogTagDelegate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * enableFlow is the master switch, read again on every adFor call, so flipping it affects later
 * requests but not ads already returned.
 */
class HakiAdManager(
    val enableFlow: MutableStateFlow<Boolean>,
) : ModuleContainer {
    private val logDelegate = LogTagDelegate("HakiAdManager")
    /**
     * Java callers see this property's getter as getLogger().
     */
    @get:JvmName("getLogger")
    val log by logDelegate
    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before assignment;
     * adFor reads factory on every build.
     */
    lateinit var sdkInitializer: SdkInitializer
    lateinit var appOpenManager: HakiAppOpenManager
    lateinit var factory: HakiAdFactory

    private val modules = arrayListOf<ActivityPlugin>()
    /**
     * Returns the same backing list, not a copy, so modules added by a caller are seen by the
     * container.
     */
    override fun getModules() = modules

    /**
     * Keyed by placement.key() in insertion order; building again for an existing key replaces the
     * earlier entry.
     */
    private val idMap = linkedMapOf<String, AdUnit>()

    companion object {
        // Volatile makes a newly assigned manager visible to other threads, and JvmField exposes
        // it to Java as a static field on HakiAdManager.
        @Volatile
        @JvmField
        var instance: HakiAdManager? = null
    }

    /**
     * Resolves the AdUnit for a placement. The remote config is fetched before any preference is
     * read, so the gates and wrapper flags see the fetched values.
     */
    fun adFor(placement: Placement): AdUnit {
        // This returns before fetch() is called, so a disabled manager triggers no config fetch
        // and caches nothing.
        if (enableFlow.value == false) {
            log.d("HakiAdManager is disabled by HakiAdManager.enable.value")
            return DebugInterceptor(placement, EmptyFullscreenAdapter())
        }
        log.d("start fetch remote config for placement: ${placement.id}")
        placement.fetch()

        run {
            val adsActivate = HakiPreferences.adsActivate.get()

            // The master adsActivate.enable overrides every per-type switch. UNDEFINED always
            // passes this gate. For example, with enable=true and INTERSTITIAL=false, an
            // interstitial placement gets DeactivatedAdapter.
            val viewResult = if (adsActivate.enable.not()) {
                log.d(
                    "HakiAdManager is disabled by remote config"
                )
                false
            } else when (placement.adType.get()) {
                AdType.BANNER, AdType.BANNER_RECTANGLE -> adsActivate.BANNER
                AdType.BANNER_COLLAPSIBLE -> adsActivate.BANNER_COLLAPSIBLE
                AdType.NATIVE -> adsActivate.NATIVE

                AdType.INTERSTITIAL -> adsActivate.INTERSTITIAL
                AdType.APP_OPEN -> adsActivate.APP_OPEN
                AdType.REWARDED -> adsActivate.REWARDED
                AdType.REWARDED_INTERSTITIAL -> adsActivate.REWARDED_INTERSTITIAL

                AdType.UNDEFINED -> true
            }

            if (viewResult.not()) {
                log.d("Placement is deactivated by remote config // by adType")
                return DebugInterceptor(placement, DeactivatedAdapter())
            }

            // The placement flag is checked only after the type switch, so a placement off in both
            // places reports DeactivatedAdapter, not DisabledAdapter.
            if (placement.enable.get().not()) {
                log.d("Placement is deactivated by placement.enable.get()")

                return DebugInterceptor(placement, DisabledAdapter())
            }
        }

        // reuse the ad already built for this placement
        idMap[placement.key()]?.let {
            // The cached unit is returned only while reloadNativeAlt is true. When it is false, a
            // new wrapper chain is built and overwrites the cache entry.
            if (HakiPreferences.reloadNativeAlt.get()) {
                return it
            }
        }

        log.d("start request ad for placement: ${placement.id}")
        val adInstance: AdUnit = with(placement.adType) {
            // The branch is chosen from value(), falling back to default, while the inner whens
            // pick the concrete unit from placement.adType.get().
            when (value() ?: default) {
                AdType.BANNER, AdType.BANNER_RECTANGLE,
                AdType.BANNER_COLLAPSIBLE, AdType.NATIVE,
                -> {
                    val group = run {
                        val mediations = factory.mediationGroups
                        val network = placement.network.get()
                        val adUnitId = placement.unitId.get()
                        // A custom id replaces only the primary unit; the fallback always comes
                        // from the mediation group.
                        val customUnitID = if (adUnitId == UnitId.UNDEFINED) null else adUnitId.toAd()
                        // Uses the first group whose network matches, else the last group. last()
                        // throws NoSuchElementException if mediationGroups is empty.
                        val mediationGroup = mediations.firstOrNull { it.network == network } ?: mediations.last()

                        // The casts throw ClassCastException if a custom id's toAd() result is not
                        // the expected kind. BANNER and any other type not listed fall to the else
                        // branch and become a BannerUnit.
                        when (placement.adType.get()) {
                            AdType.UNDEFINED -> AdType.UNDEFINED.dummyAd()

                            AdType.BANNER_RECTANGLE -> {
                                BannerRectangleUnit(
                                    (customUnitID ?: mediationGroup.bannerRectangle)
                                        as BannerRectangle,
                                    mediationGroup.bannerRectangle.fallback
                                        as BannerRectangle?
                                )
                            }

                            // The collapsible position from the placement is applied to the
                            // primary unit only, not to the fallback.
                            AdType.BANNER_COLLAPSIBLE -> {
                                BannerCollapsibleUnit(
                                    ((customUnitID ?: mediationGroup.bannerCollapsible)
                                        as BannerCollapsible)
                                        .position(placement.collapsible.get()),
                                    mediationGroup.bannerCollapsible.fallback
                                        as BannerCollapsible?
                                )
                            }

                            AdType.NATIVE -> {
                                NativeUnit(
                                    (customUnitID ?: mediationGroup.nativeAd)
                                        as InlineAdSource,
                                    mediationGroup.nativeAd.fallback
                                        as InlineAdSource?
                                )
                            }

                            else -> BannerUnit(
                                (customUnitID ?: mediationGroup.banner)
                                    as InlineAd,
                                mediationGroup.banner.fallback
                                    as InlineAd?
                            )
                        }
                    }

                    // The wrappers nest from the inside out: PlacementTracker, AdPreloader,
                    // InlineRefresher, InlineCustomizer, PolicyDetector, then DebugInterceptor. A
                    // disabled flag passes the previous layer through unchanged. For example, with
                    // only the refresher flag on, the result is
                    // DebugInterceptor(InlineRefresher(PlacementTracker(group))).
                    val controllerAnalytics =
                        PlacementTracker(placement, group)
                    // The explicit AbstractAdWrapper type gives both branches one common type for
                    // the following layers.
                    val preloader: AbstractAdWrapper =
                        if (HakiPreferences.factoryUsingInlinePreloader.get()) {
                            AdPreloader(
                                placement,
                                controllerAnalytics
                            )
                        } else controllerAnalytics
                    val refresher = if (HakiPreferences.factoryUsingInlineRefresher.get()) {
                        InlineRefresher(
                            placement,
                            preloader
                        )
                    } else preloader
                    val customizer =
                        if (HakiPreferences.factoryUsingInlineCustomizer.get()) InlineCustomizer(
                            placement,
                            refresher
                        )
                        else refresher
                    DebugInterceptor(
                        placement,
                        if (HakiPreferences.factoryUsingPolicyDetector.get()) PolicyDetector(
                            placement,
                            customizer
                        )
                        else customizer
                    )
                }

                AdType.INTERSTITIAL, AdType.APP_OPEN,
                AdType.REWARDED, AdType.REWARDED_INTERSTITIAL,
                -> {
                    val group = run {
                        val mediations = factory.mediationGroups
                        val network = placement.network.get()
                        val adUnitId = placement.unitId.get()
                        val customUnitID = if (adUnitId == UnitId.UNDEFINED) null else adUnitId.toAd()
                        // Networks are tried in order: the placement's network, then
                        // HakiSdk.defaultNetwork, then the last group.
                        val mediationGroup = mediations.firstOrNull { it.network == network }
                            ?: mediations.firstOrNull { it.network == HakiSdk.defaultNetwork }
                            ?: mediations.last()

                        // INTERSTITIAL has no case of its own and reaches the else branch.
                        when (placement.adType.get()) {
                            AdType.REWARDED -> {
                                RewardedUnit(
                                    (customUnitID ?: mediationGroup.rewarded)
                                        as RewardedAdType,
                                    mediationGroup.rewarded.fallback
                                        as RewardedAdType?
                                )
                            }

                            AdType.REWARDED_INTERSTITIAL -> {
                                RewardedInterstitialUnit(
                                    (customUnitID ?: mediationGroup.rewardedInterstitial)
                                        as FullscreenAdVariant,
                                    mediationGroup.rewardedInterstitial.fallback
                                        as FullscreenAdVariant?
                                )
                            }

                            AdType.APP_OPEN -> {
                                AppOpenUnit(
                                    (customUnitID ?: mediationGroup.appOpen)
                                        as FullscreenAd,
                                    mediationGroup.appOpen.fallback as FullscreenAd?
                                )
                            }

                            AdType.UNDEFINED -> {
                                AdType.UNDEFINED.dummyAd()
                            }

                            else -> {
                                InterstitialUnit(
                                    (customUnitID ?: mediationGroup.interstitial)
                                        as InterstitialAdUnit,
                                    mediationGroup.interstitial.fallback
                                        as InterstitialAdUnit?
                                )
                            }
                        }
                    }

                    // The fullscreen chain nests as PlacementTracker, AdPreloader,
                    // FullscreenLocker, PolicyDetector, FullscreenStrategy.apply, then
                    // DebugInterceptor. For example, with only the locker and policy flags on, the
                    // result is
                    // DebugInterceptor(PolicyDetector(FullscreenLocker(PlacementTracker(group)))).
                    val controllerAnalytics =
                        PlacementTracker(placement, group)
                    val preloader =
                        if (HakiPreferences.factoryUsingFullscreenPreloader.get()) AdPreloader(
                            placement,
                            controllerAnalytics
                        ) else controllerAnalytics

                    val locker =
                        if (HakiPreferences.factoryUsingFullscreenLocker.get()) FullscreenLocker(
                            placement,
                            preloader
                        ) else preloader

                    val policy =
                        if (HakiPreferences.factoryUsingPolicyDetector.get()) PolicyDetector(
                            placement,
                            locker
                        ) else locker

                    val strategy =
                        if (HakiPreferences.factoryUsingFullscreenStrategy.get()) FullscreenStrategy.apply(
                            placement,
                            policy
                        ) else policy

                    DebugInterceptor(placement, strategy)
                }

                // Here the dummy ad is returned with no tracker or DebugInterceptor, and it is
                // still cached below.
                AdType.UNDEFINED -> {
                    AdType.UNDEFINED.dummyAd()
                }
            }
        }

        // Every built instance is cached, dummy ads included.
        idMap[placement.key()] = adInstance

        return adInstance
    }

    /**
     * Creates four new MediationGroup instances, one each for ADMOB, APPLOVIN, PANGLE and META,
     * for every builder made.
     */
    class MediationBuilder {
        val admob = MediationGroup(Network.ADMOB)
        val applovin = MediationGroup(Network.APPLOVIN)
        val pangle = MediationGroup(Network.PANGLE)
        val meta = MediationGroup(Network.META)
    }
}
