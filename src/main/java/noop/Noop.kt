/*
 * Declares empty ad units, each extending BaseEmptyAdapter and implementing one or more ad
 * interfaces, so an empty unit can fill any slot typed by those interfaces. Only BaseAdapter is
 * open, and it takes both the fullscreen and the inline interface.
 */
package noop

import dev.norletor.haki.ads.adapter.BaseEmptyAdapter
import dev.norletor.haki.ads.fullscreen.FullscreenAd
import dev.norletor.haki.ads.fullscreen.FullscreenAdVariant
import dev.norletor.haki.ads.fullscreen.InterstitialAdUnit
import dev.norletor.haki.ads.fullscreen.RewardedAdType
import dev.norletor.haki.ads.inline.BannerCollapsible
import dev.norletor.haki.ads.inline.BannerRectangle
import dev.norletor.haki.ads.inline.InlineAd
import dev.norletor.haki.ads.inline.InlineAdSource

// Ads that load and show nothing: the default units of a MediationGroup slot (BaseEmptyAdapter does the work).
open class BaseAdapter : BaseEmptyAdapter(), FullscreenAd, InlineAd
class NoopInterstitial : BaseEmptyAdapter(), InterstitialAdUnit
class NoopRewarded : BaseEmptyAdapter(), RewardedAdType
class NoopRewardedInterstitial : BaseEmptyAdapter(), FullscreenAdVariant
class NoopBanner : BaseEmptyAdapter(), InlineAd
class NoopBannerRectangle : BaseEmptyAdapter(), BannerRectangle
class NoopNative : BaseEmptyAdapter(), InlineAdSource
class NoopBannerCollapsible : BaseEmptyAdapter(), BannerCollapsible {
    /**
     * The requested position is not stored; returning this keeps chained calls working.
     */
    override fun position(position: BannerCollapsible.Position): BannerCollapsible = this
}
