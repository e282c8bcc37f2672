/*
 * Identifies an ad placement by its id, ad type and network, and turns that triple into the
 * matching network-specific AdUnit adapter. toAd dispatches first on network and then on ad type,
 * passing the id to the chosen adapter's constructor; the UNDEFINED type falls back to the type's
 * dummy ad instead. A shared UNDEFINED constant, bound to HakiSdk.defaultNetwork, marks an unset
 * id, and isDefault tests against it.
 */
package dev.norletor.haki.ads.base

import androidx.annotation.Keep
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.admob.AdMobCollapsibleBanner
import dev.norletor.haki.ads.adapter.admob.AdMobRectangleBanner
import dev.norletor.haki.ads.adapter.admob.AdMobRewardedInterstitial
import dev.norletor.haki.ads.adapter.admob.AdmobAppOpen
import dev.norletor.haki.ads.adapter.admob.AdmobBanner
import dev.norletor.haki.ads.adapter.admob.AdmobInterstitial
import dev.norletor.haki.ads.adapter.admob.AdmobNative
import dev.norletor.haki.ads.adapter.admob.AdmobRewarded
import dev.norletor.haki.ads.adapter.applovin.ApplovinAppOpen
import dev.norletor.haki.ads.adapter.applovin.ApplovinBannerAd
import dev.norletor.haki.ads.adapter.applovin.ApplovinInterstitial
import dev.norletor.haki.ads.adapter.applovin.ApplovinNativeAd
import dev.norletor.haki.ads.adapter.applovin.ApplovinRewarded
import dev.norletor.haki.ads.adapter.applovin.CollapsibleBanner
import dev.norletor.haki.ads.adapter.applovin.RectangleBanner
import dev.norletor.haki.ads.adapter.meta.MetaAdapter
import dev.norletor.haki.ads.adapter.meta.MetaBanner
import dev.norletor.haki.ads.adapter.meta.MetaCollapsibleBanner
import dev.norletor.haki.ads.adapter.meta.MetaInterstitial
import dev.norletor.haki.ads.adapter.meta.MetaNative
import dev.norletor.haki.ads.adapter.meta.MetaRectangleBanner
import dev.norletor.haki.ads.adapter.meta.MetaRewardedAd
import dev.norletor.haki.ads.adapter.meta.MetaRewardedInterstitial
import dev.norletor.haki.ads.adapter.pangle.BannerAdapter
import dev.norletor.haki.ads.adapter.pangle.CollapsibleBannerAdapter
import dev.norletor.haki.ads.adapter.pangle.PangleAppOpenAd
import dev.norletor.haki.ads.adapter.pangle.PangleInterstitialAd
import dev.norletor.haki.ads.adapter.pangle.PangleNative
import dev.norletor.haki.ads.adapter.pangle.PangleRewardedAd
import dev.norletor.haki.ads.adapter.pangle.RectangleBannerAdapter
import dev.norletor.haki.ads.adapter.pangle.RewardedInterstitialAdapter
import dev.norletor.haki.ads.inline.BannerCollapsible
import renlatix.GamAdManagerBanner
import renlatix.GamBannerAdapter
import renlatix.GamBaseAdapter
import renlatix.GamCollapsibleBanner
import renlatix.GamInterstitialAdapter
import renlatix.GamMediumRectangleBanner
import renlatix.GamRewardedAdapter
import renlatix.GamRewardedInterstitialAdapter

/**
 * As a data class, equality and hashCode cover id, adType and network, so the same id string under
 * two networks gives two distinct values.
 */
@Keep
public data class UnitId(
  val id: String,
  val adType: AdType,
  val network: Network,
) {
  /**
   * Relies on data class equality, so all three fields must match UNDEFINED: UnitId("UNDEFINED",
   * AdType.UNDEFINED, n) counts as default only when n equals the HakiSdk.defaultNetwork value
   * read when UNDEFINED was created.
   */
  public val isDefault: Boolean
    get() = this == UNDEFINED

  /**
   * Constructs a new adapter on every call, so callers that need one shared instance must keep the
   * result themselves. Neither when expression has an else branch, so adding a Network or AdType
   * entry stops compilation until every matching branch exists.
   */
  public fun toAd(): AdUnit =
    when (network) {
      // Within each network the id is passed unchanged to the chosen adapter's constructor; the
      // string is not checked here.
      Network.ADMOB ->
        when (adType) {
          AdType.BANNER -> AdmobBanner(id)
          AdType.BANNER_COLLAPSIBLE -> AdMobCollapsibleBanner(id)
          AdType.BANNER_RECTANGLE -> AdMobRectangleBanner(id)
          AdType.NATIVE -> AdmobNative(id)
          AdType.INTERSTITIAL -> AdmobInterstitial(id)
          AdType.APP_OPEN -> AdmobAppOpen(id)
          AdType.REWARDED -> AdmobRewarded(id)
          AdType.REWARDED_INTERSTITIAL -> AdMobRewardedInterstitial(id)
          // An undefined type delegates to AdType.dummyAd() and ignores both id and network; every
          // network branch below does the same.
          AdType.UNDEFINED -> adType.dummyAd()
        }

      Network.GAM ->
        when (adType) {
          AdType.BANNER -> GamAdManagerBanner(id)
          // The collapsible GAM banner always anchors at BannerCollapsible.Position.BOTTOM; toAd
          // offers no way to choose another position.
          AdType.BANNER_COLLAPSIBLE ->
            GamCollapsibleBanner(id, BannerCollapsible.Position.BOTTOM)

          AdType.BANNER_RECTANGLE -> GamMediumRectangleBanner(id)
          AdType.NATIVE -> GamBaseAdapter(id)
          AdType.INTERSTITIAL -> GamInterstitialAdapter(id)
          AdType.APP_OPEN -> GamBannerAdapter(id)
          AdType.REWARDED -> GamRewardedAdapter(id)
          AdType.REWARDED_INTERSTITIAL -> GamRewardedInterstitialAdapter(id)
          AdType.UNDEFINED -> adType.dummyAd()
        }

      Network.APPLOVIN ->
        when (adType) {
          AdType.BANNER -> ApplovinBannerAd(id)
          AdType.BANNER_COLLAPSIBLE -> CollapsibleBanner(id)
          AdType.BANNER_RECTANGLE -> RectangleBanner(id)
          AdType.NATIVE -> ApplovinNativeAd(id)
          AdType.INTERSTITIAL -> ApplovinInterstitial(id)
          AdType.APP_OPEN -> ApplovinAppOpen(id)
          AdType.REWARDED -> ApplovinRewarded(id)
          AdType.REWARDED_INTERSTITIAL -> ApplovinRewarded(id)
          AdType.UNDEFINED -> adType.dummyAd()
        }

      Network.PANGLE ->
        when (adType) {
          AdType.BANNER -> BannerAdapter(id)
          AdType.BANNER_COLLAPSIBLE -> CollapsibleBannerAdapter(id)
          AdType.BANNER_RECTANGLE -> RectangleBannerAdapter(id)
          AdType.NATIVE -> PangleNative(id)
          AdType.INTERSTITIAL -> PangleInterstitialAd(id)
          AdType.APP_OPEN -> PangleAppOpenAd(id)
          AdType.REWARDED -> PangleRewardedAd(id)
          AdType.REWARDED_INTERSTITIAL -> RewardedInterstitialAdapter(id)
          AdType.UNDEFINED -> adType.dummyAd()
        }

      Network.META ->
        when (adType) {
          AdType.BANNER -> MetaBanner(id)
          AdType.BANNER_COLLAPSIBLE -> MetaCollapsibleBanner(id)
          AdType.BANNER_RECTANGLE -> MetaRectangleBanner(id)
          AdType.NATIVE -> MetaNative(id)
          AdType.INTERSTITIAL -> MetaInterstitial(id)
          AdType.APP_OPEN -> MetaAdapter(id)
          AdType.REWARDED -> MetaRewardedAd(id)
          AdType.REWARDED_INTERSTITIAL -> MetaRewardedInterstitial(id)
          AdType.UNDEFINED -> adType.dummyAd()
        }
    }

  public companion object {
    @JvmField
    public val UNDEFINED: UnitId = UnitId("UNDEFINED", AdType.UNDEFINED, HakiSdk.defaultNetwork)
  }
}
