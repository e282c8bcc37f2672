/*
 * Wraps an ad unit so full-screen shows and inline views get an extra detection hook, unless a
 * stored counter has passed five. show and lazyShow combine the caller's FullscreenAdCallback with
 * a TestAdDetector through FullscreenCallbackFactory. getView wraps the inline listener in an
 * InlineAdDelegate and runs GetViewWrap on it. Each of the three calls shouldAttach every time,
 * then hands the original or wrapped callback to AbstractAdWrapper.
 */
package dev.norletor.haki.ads.mixin

import android.app.Activity
import android.app.Dialog
import android.view.View
import dev.norletor.haki.ads.base.AdResult
import dev.norletor.haki.ads.base.AdUnit
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackFactory
import dev.norletor.haki.ads.inline.InlineAdDelegate
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.plugin.LogTagDelegate
import timber.log.Timber

internal class PolicyDetector(placement: Placement, adUnit: AdUnit) :
    AbstractAdWrapper(placement, adUnit) {

    override val log: Timber.Tree by LogTagDelegate("PolicyDetector")

    override fun show(
        activity: Activity,
        dialog: Dialog?,
        callback: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        // When shouldAttach returns false, the caller's callback passes through unchanged, even if
        // it is null.
        val newCallback = if (shouldAttach())
            FullscreenCallbackFactory.createDefault(callback, arrayOf<FullscreenAdCallback>(TestAdDetector())) else callback

        super.show(activity, dialog, newCallback, timeout, onLifecycleCompleted)
    }

    override fun lazyShow(
        activity: Activity,
        dialog: Dialog?,
        callback: FullscreenAdCallback?,
        timeout: Long?,
        onLifecycleCompleted: (AdResult) -> Unit
    ) {
        // Makes the same choice as show, so lazy and immediate shows attach the detector under the
        // same condition.
        val newCallback = if (shouldAttach())
            FullscreenCallbackFactory.createDefault(callback, arrayOf<FullscreenAdCallback>(TestAdDetector())) else callback

        super.lazyShow(activity, dialog, newCallback, timeout, onLifecycleCompleted)
    }

    fun shouldAttach(): Boolean {
        // Throws if the counter is still null, so HakiPreferences2 must be set before any show or getView
        // call.
        val detected = HakiPreferences2.policyDetectedCounter!!

        // The check is strictly greater than: a count of 5 still attaches the detector, while 6
        // skips it.
        if (detected > 5) {
            // Besides skipping, this clears factoryUsingPolicyDetector again on every call while
            // the count stays above the limit.
            HakiPreferences.factoryUsingPolicyDetector.setValue(false)
            log.d("Skips policy detector cause it's detected more than 5 times")
            return false
        }

        log.d("Attach policy detector")
        return true
    }

    override fun getView(
        context: Activity,
        c: InlineImpressionCallback?,
        f: InlineAdListener?
    ): View {
        val listener = if (shouldAttach()) {
            // Wraps the listener and hooks the policy detector into it
            val attachDetector: InlineAdDelegate.() -> Unit = {
                GetViewWrap(context)(this)
            }
            // The anonymous subclass wraps f, which may be null.
            val wrapped = object : InlineAdDelegate(f) {}
            // Runs the policy check hook (GetViewWrap) with the wrapper as receiver before super.getView receives it.
            attachDetector(wrapped)
            wrapped
        } else {
            f
        }

        // super gets either the hooked wrapper or the original f.
        return super.getView(context, c, listener)
    }
}
