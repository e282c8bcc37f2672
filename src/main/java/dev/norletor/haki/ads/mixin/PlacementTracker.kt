/*
 * Adds analytics to a placement's ad unit. show, lazyShow and getView pass through to the parent
 * after combining the caller's callbacks with a PlacementFullscreenTracker or
 * PlacementInlineTracker that is given this wrapper. track sends a named event to Analytics
 * carrying unit id, ad type, network, placement id and enable flag, then logs the name on an IO
 * coroutine. The companion functions build Firebase e-commerce events (add_to_cart, view_item,
 * purchase) in which the placement is the item and the unit id its variant. The purchase event
 * carries revenue taken from either an AdMob AdValue or a MAX MaxAd.
 */
package dev.norletor.haki.ads.mixin

import app.tracking.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import dev.norletor.haki.ads.base.AdUnit
import dev.norletor.haki.ads.base.Network
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackFactory
import dev.norletor.haki.ads.inline.DefaultInlineAd
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.ads.inline.InlineCallbackFactory
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.ads.base.AdResult
import function.LoadCallback
import timber.log.Timber
import tracking.TrackingBuilder
import java.util.UUID

/**
 * PlacementTracker - Tracks placement-specific ad events
 * Records analytics events with unit, network and placement details
 */
class PlacementTracker(
    placement: Placement,
    ad: AdUnit,
) : AbstractAdWrapper(placement, ad) {
    override val log: Timber.Tree by LogTagDelegate("PlacementTracker")

    @JvmOverloads
    fun track(
        s: String,
        e: java.lang.Exception? = null,
        l: TrackingBuilder.() -> Unit = {},
    ) {
        val analytics = Analytics.get()
        val builder = TrackingBuilder()
        // Unit id, type and network are read from the wrapped unit on every call; placement id and
        // enable come from the placement, enable in its string form.
        builder.param("unit_id", ad.unitId())
        builder.param("ad_type", ad.type().toString())
        builder.param("ad_network", ad.network().toString())
        builder.param("placement_id", placement.id)
        builder.param("enable", placement.enable.toString())
        l.invoke(builder)
        // The event is handed to Analytics synchronously on the calling thread, before any
        // logging.
        analytics.logEvent(s, builder.bundle)
        // Log lines run on an IO coroutine, so they can appear after track has already returned.
        CoroutineScope(Dispatchers.IO).launchInScope {
            log.d("track: $s")
            e?.let { log.e(it) }
        }
    }

    /**
     * Combines the caller's callback with a PlacementFullscreenTracker for this wrapper; the
     * completion lambda forwards the result unchanged.
     */
    override fun show(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        super.show(
            activity,
            dialog,
            FullscreenCallbackFactory.createDefault(
                l, arrayOf(PlacementFullscreenTracker(this)),
            ),
            timeout,
            { result -> onLifecycleCompleted.invoke(result) },
        )
    }

    /**
     * Same wrapping as show, so lazily shown ads are tracked the same way.
     */
    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        super.lazyShow(
            activity,
            dialog,
            FullscreenCallbackFactory.createDefault(
                l, arrayOf(PlacementFullscreenTracker(this)),
            ),
            timeout,
            { result -> onLifecycleCompleted.invoke(result) },
        )
    }

    override fun getView(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?,
    ): View {
        // The caller's impression callback c is combined with a PlacementInlineTracker, so
        // impressions are tracked without replacing c.
        val callback = InlineCallbackFactory.create(c, arrayOf(PlacementInlineTracker(this)))
        val placementGetViewBlock: (DefaultInlineAd) -> Unit = {}
        // The listener f, possibly null, is wrapped in a DefaultInlineAd, so the parent always
        // receives a non-null listener object.
        val l = DefaultInlineAd(f)
        placementGetViewBlock(l)
        return super.getView(context, callback, l)
    }

    companion object {
        /**
         * Logs an add_to_cart event for the tracker's placement.
         */
        @JvmStatic
        fun trackAddToCart(
            tracker: PlacementTracker,
            network: Network?,
        ) {
            val analytics = Analytics.get()
            // Value and price are fixed at 1.0, with quantity 1 and currency USD.
            val bundle =
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    putDouble(FirebaseAnalytics.Param.VALUE, 1.0)
                    putParcelableArray(
                        FirebaseAnalytics.Param.ITEMS,
                        arrayOf(
                            Bundle().apply {
                                // Item id and name both carry the placement id; the category is
                                // the placement's ad type value.
                                putString(FirebaseAnalytics.Param.ITEM_ID, tracker.placement.id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, tracker.placement.id)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, tracker.placement.adType.value().toString())
                                putString(FirebaseAnalytics.Param.ITEM_VARIANT, tracker.ad.unitId())
                                // Brand uses the network argument when given; otherwise
                                // tracker.network(), which reads the wrapped unit.
                                putString(
                                    FirebaseAnalytics.Param.ITEM_BRAND,
                                    network?.toString() ?: tracker.network().toString(),
                                )
                                putDouble(FirebaseAnalytics.Param.PRICE, 1.0)
                                putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                            },
                        ),
                    )
                }
            analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }

        /**
         * Logs a view_item event for the tracker's placement.
         */
        @JvmStatic
        fun trackViewItem(
            tracker: PlacementTracker,
            network: Network?,
        ) {
            val analytics = Analytics.get()
            // Builds the same bundle as trackAddToCart; only the event name differs, so a change
            // to the item layout usually belongs in both.
            val bundle =
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    putDouble(FirebaseAnalytics.Param.VALUE, 1.0)
                    putParcelableArray(
                        FirebaseAnalytics.Param.ITEMS,
                        arrayOf(
                            Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, tracker.placement.id)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, tracker.placement.id)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, tracker.placement.adType.value().toString())
                                putString(FirebaseAnalytics.Param.ITEM_VARIANT, tracker.ad.unitId())
                                putString(
                                    FirebaseAnalytics.Param.ITEM_BRAND,
                                    network?.toString() ?: tracker.network().toString(),
                                )
                                putDouble(FirebaseAnalytics.Param.PRICE, 1.0)
                                putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                            },
                        ),
                    )
                }
            analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        }

        /**
         * Logs a purchase event with the revenue of an AdValue or MaxAd.
         *
         * @param tracker The PlacementTracker instance
         * @param adValue The AdValue (AdMob) or MaxAd (MAX) carrying the revenue
         * @param network The mediated ad network
         */
        @JvmStatic
        fun trackPurchase(
            tracker: PlacementTracker,
            adValue: Any?,
            network: Network?,
        ) {
            // The revenue source is chosen by runtime type. Any other value, including null,
            // matches no branch and logs nothing.
            val ad = tracker.ad
            val placement = tracker.placement
            when (adValue) {
                is AdValue -> {
                    // valueMicros is in millionths of the currency unit, so 1,500,000 gives 1.5.
                    // The left side is a Double, so dividing by the Float constant still yields a
                    // Double.
                    val revenue = adValue.valueMicros.toDouble() / 1_000_000f
                    val analytics = Analytics.get()
                    Bundle()
                        .apply {
                            // A random UUID after the placement id gives each purchase event its
                            // own transaction id, so two impressions on one placement produce two
                            // distinct ids.
                            putString(
                                FirebaseAnalytics.Param.TRANSACTION_ID,
                                "${placement.id}-${UUID.randomUUID()}",
                            )
                            // Currency comes from the AdValue itself, unlike the MaxAd branch,
                            // which fixes USD.
                            putString(FirebaseAnalytics.Param.CURRENCY, adValue.currencyCode)
                            putDouble(FirebaseAnalytics.Param.VALUE, revenue)
                            // Tax and shipping are zero and the quantity is 1, so the event value
                            // equals the item price.
                            putDouble(FirebaseAnalytics.Param.TAX, 0.0)
                            putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
                            // Affiliation and coupon carry the fixed label "Haki" in both
                            // branches.
                            putString(FirebaseAnalytics.Param.AFFILIATION, "Haki")
                            putString(FirebaseAnalytics.Param.COUPON, "Haki")
                            putParcelableArray(
                                FirebaseAnalytics.Param.ITEMS,
                                arrayOf(
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.ITEM_ID, placement.id)
                                        putString(FirebaseAnalytics.Param.ITEM_NAME, placement.id)
                                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, placement.adType.value().toString())
                                        putString(FirebaseAnalytics.Param.ITEM_VARIANT, ad.unitId())
                                        putString(
                                            FirebaseAnalytics.Param.ITEM_BRAND,
                                            network?.toString() ?: tracker.network().toString(),
                                        )
                                        // Price equals the whole revenue, matching the
                                        // single-quantity item.
                                        putDouble(FirebaseAnalytics.Param.PRICE, revenue)
                                        putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                                    },
                                ),
                            )
                        }.also {
                            analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, it)
                        }
                }
                is MaxAd -> {
                    // MaxAd.revenue is used as-is, without a micros conversion, with currency
                    // fixed to USD.
                    val analytics = Analytics.get()
                    Bundle()
                        .apply {
                            putString(
                                FirebaseAnalytics.Param.TRANSACTION_ID,
                                "${placement.id}-${UUID.randomUUID()}",
                            )
                            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                            // Value and item price both take the same revenue, mirroring the
                            // AdValue branch.
                            putDouble(FirebaseAnalytics.Param.VALUE, adValue.revenue)
                            putDouble(FirebaseAnalytics.Param.TAX, 0.0)
                            putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
                            putString(FirebaseAnalytics.Param.AFFILIATION, "Haki")
                            putString(FirebaseAnalytics.Param.COUPON, "Haki")
                            putParcelableArray(
                                FirebaseAnalytics.Param.ITEMS,
                                arrayOf(
                                    Bundle().apply {
                                        putString(FirebaseAnalytics.Param.ITEM_ID, placement.id)
                                        putString(FirebaseAnalytics.Param.ITEM_NAME, placement.id)
                                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, placement.adType.value().toString())
                                        putString(FirebaseAnalytics.Param.ITEM_VARIANT, ad.unitId())
                                        putString(
                                            FirebaseAnalytics.Param.ITEM_BRAND,
                                            network?.toString() ?: tracker.network().toString(),
                                        )
                                        putDouble(FirebaseAnalytics.Param.PRICE, adValue.revenue)
                                        putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
                                    },
                                ),
                            )
                        }.also {
                            // Both branches log under the standard purchase event name, so reports
                            // cannot tell AdMob and MAX revenue apart by event name alone; the
                            // brand field carries the network.
                            analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, it)
                        }
                }
            }
        }
    }
}
