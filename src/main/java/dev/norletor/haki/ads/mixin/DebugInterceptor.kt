/*
 * Wraps an ad unit so that, while HakiSdk reports debug mode, blocked or failing placements become
 * visible to the developer. For inline ads, getView registers an on-attach action built from the
 * view and this wrapper, and postDebugMessage can lay a yellow label over an InlineAdContainer.
 * For fullscreen ads, show and lazyShow add an ErrorToastCallback to the caller's callback. After
 * the caller's completion runs, they call logBlockReason with no view, so the reason appears as a
 * toast. Outside debug mode, calls pass to the parent unchanged, and exceptions in logBlockReason
 * or in getView's debug step are caught, toasted in debug mode and logged on an IO coroutine.
 */
package dev.norletor.haki.ads.mixin

import dev.norletor.haki.entry.HakiToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.adapter.BaseEmptyAdapter
import dev.norletor.haki.ads.adapter.DeactivatedAdapter
import dev.norletor.haki.ads.adapter.DisabledAdapter
import dev.norletor.haki.ads.adapter.EmptyFullscreenAdapter
import dev.norletor.haki.ads.base.AdUnit
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackFactory
import dev.norletor.haki.ads.inline.InlineAdContainer
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.exception.HakiException
import dev.norletor.haki.extension.doOnAttach
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.ads.base.AdResult
import skip.SkipAd
import skip.SkipTimebaseAd
import timber.log.Timber
import t.showToast

/**
 * DebugInterceptor - Adds debug functionality to ad display
 * Handles placement disabled message and error toasts in debug mode
 */
class DebugInterceptor(placement: Placement, ad: AdUnit) : AbstractAdWrapper(placement, ad) {
    override val log: Timber.Tree by LogTagDelegate("DebugInterceptor")

    /**
     * Does nothing unless view is an InlineAdContainer. The label is built inside post, so the
     * view's width and height are read when the queued action runs, not at call time; the label
     * takes exactly that size, centered both ways.
     */
    fun postDebugMessage(activity: Context, message: String, view: View) {
        val containerAdView = view as? InlineAdContainer
        containerAdView?.post {
            val bannerView =
                TextView(activity).apply {
                    text = message
                    setTextColor(Color.BLACK)
                    setBackgroundColor(Color.YELLOW)
                    textSize = 10f
                    layoutParams =
                        RelativeLayout.LayoutParams(view.width, view.height).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL.toInt())
                            addRule(RelativeLayout.CENTER_VERTICAL.toInt())
                        }
                    gravity = Gravity.CENTER
                }
            containerAdView.addView(bannerView)
        }
    }

    /**
     * Chooses messages by the concrete class of the wrapped unit. The checks are separate ifs, not
     * else-if, so a unit matching several classes yields one message per match. With a view the
     * text is overlaid on it. With a null view, the empty-fullscreen, deactivated and disabled
     * cases fall back to a toast, while the BaseEmptyAdapter case shows nothing. The two skip
     * types toast whether or not a view is given.
     */
    fun logBlockReason(
        view: View?,
        activity: Activity,
    ) {
        try {
            // Repeats the debug check, so calling this directly outside debug mode shows nothing.
            if (!HakiSdk.isDebug()) {
                Timber.i("Debug mode is disabled")
                Result.failure<Unit>(HakiException("Debug mode is disabled"))
                return
            }
            // The overlay text joins the placement's adType, id and enable flag with " - ".
            if (ad is BaseEmptyAdapter) {
                view?.let {
                    postDebugMessage(
                        activity,
                        "${placement.adType} - ${placement.id} - ${placement.enable}",
                        it,
                    )
                }
            }
            if (ad is EmptyFullscreenAdapter) {
                view?.let {
                    postDebugMessage(activity, "${placement.adType} - ${placement.id} - HakiOS enable: false", it)
                } ?: activity.showToast("Dev đã tắt Ad!")
            }
            if (ad is DeactivatedAdapter) {
                view?.let {
                    postDebugMessage(activity, "${placement.adType} - ${placement.id} - Haki_ads_activate: false", it)
                } ?: activity.showToast("haki_ads_activate đang tắt phiên bản này")
            }
            if (ad is DisabledAdapter) {
                view?.let {
                    postDebugMessage(activity, "${placement.adType} - ${placement.id} - enable: false", it)
                } ?: activity.showToast("Placement disabled!")
            }
            // Timebase and instant-step blocks are reported only as toasts, never as overlays.
            if (ad is SkipTimebaseAd) {
                activity.showToast("Timebase blocked!")
            }
            if (ad is SkipAd) {
                activity.showToast("Instant Step blocked!")
            }
        } catch (e: Throwable) {
            if (HakiSdk.isDebug()) HakiToast.showError(e, HakiSdk.getContext())
            val exception = Exception(e)
            CoroutineScope(Dispatchers.IO).launchInScope {
                Timber.tag("runDebug").e(exception)
            }
            Result.failure<Unit>(e)
        }
    }

    /**
     * Returns the parent's view in every case. The debug step only registers an attach action on
     * it, passing context, view and this wrapper, and any exception there is caught, so a debug
     * failure does not stop the ad view from being returned.
     */
    override fun getView(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?,
    ): View {
        val view = super.getView(context, c, f)
        try {
            if (HakiSdk.isDebug()) {
                view.doOnAttach(false, DebugInterceptorPostLambda(context, view, this))
            } else {
                Timber.i("Debug mode is disabled")
                Result.failure<Unit>(HakiException("Debug mode is disabled"))
            }
        } catch (e: Throwable) {
            if (HakiSdk.isDebug()) HakiToast.showError(e, HakiSdk.getContext())
            val exception = Exception(e)
            CoroutineScope(Dispatchers.IO).launchInScope {
                Timber.tag("runDebug").e(exception)
            }
            Result.failure<Unit>(e)
        }
        return view
    }

    /**
     * In debug mode the caller's callback l is combined with an ErrorToastCallback through
     * FullscreenCallbackFactory.createDefault. The completion lambda calls the caller's
     * onLifecycleCompleted before logBlockReason, so the caller's handling runs before any block
     * toast. The view argument is null, so fullscreen block reasons surface only as toasts.
     */
    override fun show(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        if (HakiSdk.isDebug()) {
            super.show(
                activity = activity,
                dialog = dialog,
                l =
                    FullscreenCallbackFactory
                        .createDefault(
                            l, arrayOf(ErrorToastCallback(this, activity)),
                        ),
                timeout = timeout,
                onLifecycleCompleted = { result ->
                    onLifecycleCompleted.invoke(result)
                    logBlockReason(null, activity)
                },
            )
        } else {
            // Outside debug mode the caller's callback and completion reach the parent untouched.
            super.show(activity, dialog, l, timeout, onLifecycleCompleted = onLifecycleCompleted)
        }
    }

    /**
     * Applies the same debug wrapping as show to the lazy path, so both fullscreen entry points
     * report block reasons.
     */
    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        l: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit,
    ) {
        if (HakiSdk.isDebug()) {
            super.lazyShow(
                activity = activity,
                dialog = dialog,
                l =
                    FullscreenCallbackFactory
                        .createDefault(
                            l, arrayOf(ErrorToastCallback(this, activity)),
                        ),
                timeout = timeout,
                onLifecycleCompleted = { result ->
                    onLifecycleCompleted.invoke(result)
                    logBlockReason(null, activity)
                },
            )
        } else {
            super.lazyShow(activity, dialog, l, timeout, onLifecycleCompleted = onLifecycleCompleted)
        }
    }
}
