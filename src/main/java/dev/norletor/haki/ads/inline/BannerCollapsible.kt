/*
 * Declares a collapsible banner as an inline ad. It restates the identity, view and loading
 * members it must provide from InlineAd and adds a chained choice of top or bottom placement.
 */
package dev.norletor.haki.ads.inline

import android.app.Activity
import android.view.View
import androidx.annotation.Keep
import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.Network

@Keep
interface BannerCollapsible: InlineAd {
    override fun unitId(): String
    override fun network(): Network
    override fun type(): AdType

    override fun getView(activity: Activity): View
    /**
     * The getView overloads differ only in which optional callback and listener they accept;
     * either may be null.
     */
    override fun getView(activity: Activity, callback: InlineImpressionCallback?, listener: InlineAdListener?): View
    override fun getView(activity: Activity, listener: InlineAdListener?): View
    override fun load(activity: Activity, callback: InlineImpressionCallback?, listener: InlineAdListener?)
    override fun inflate(activity: Activity, result: LoadedResult, listener: InlineAdListener?): View

    /**
     * Returns a BannerCollapsible so the call can be chained before loading.
     */
    fun position(position: Position): BannerCollapsible

    @Keep
    enum class Position {
        TOP, BOTTOM
    }
}
