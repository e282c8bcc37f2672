/*
 * Shared inline ad flow. getView returns a bordered InlineAdView at once and fills it later by
 * launching loadAndShow in a coroutine. load either runs a callback-driven load or refreshes the
 * cached slot held by loader, and that slot is the state load reads and replaces. Subclasses
 * implement loadAd, which receives the InlineCallbackGroup that loadWithCallback builds, and
 * createView, whose result inflate hooks for attach and reports through onCreated.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.entry.HakiToast

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.example.app_draw_sketch.screen.draw.drawsketch.CoroutineCrashHandler
import dev.norletor.haki.HakiSdk
import dev.norletor.haki.ads.base.LoadResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.helper.AsyncAdLoader
import dev.norletor.haki.ads.helper.asyncLoader
import dev.norletor.haki.ads.helper.InlineImpressioner
import dev.norletor.haki.ads.inline.InlineAdListener
import dev.norletor.haki.ads.inline.InlineAdLoader
import dev.norletor.haki.ads.inline.InlineAdView
import dev.norletor.haki.ads.inline.InlineCallbackFactory
import dev.norletor.haki.ads.inline.InlineCallbackGroup
import dev.norletor.haki.ads.inline.InlineImpressionCallback
import dev.norletor.haki.entry.HakiPreferences
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.extension.doOnAttach
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import timber.log.Timber

/**
 * Base for inline units. Subclasses load in loadAd and build the ad view in createView, and
 * inflate wraps that view before it reaches the listener.
 */
abstract class HakiInlineBase(unitId: String): BaseAdUnit(unitId), InlineAdLoader {

    open val log: Timber.Tree by LogTagDelegate("HakiInlineBase")

    /**
     * Background loader whose slot caches a load started without callbacks; load checks and
     * replaces this slot.
     */
    val loader = AsyncAdLoader(asyncLoader { activity ->
        loadWithoutCallbacks(activity)
    })

    final override fun getView(
        activity: Activity,
        impressionCallback: InlineImpressionCallback?,
        listener: InlineAdListener?
    ): View {
        // The view is returned before any ad is loaded, and the coroutine started below fills it
        // in.
        val inlineAdView = InlineAdView(activity).apply {
            val borderColor = HakiPreferences.inlineBorderColor.get()
            try {
                // If the stored border colour can't be parsed, the error is logged and the view
                // keeps its default background with no border.
                val parsedColor = Color.parseColor(borderColor)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(1, parsedColor)
                    setColor(ContextCompat.getColor(context, android.R.color.transparent))
                }
            } catch (e: Throwable) {
                if (HakiSdk.isDebug()) {
                    HakiToast.showError(e, HakiSdk.getContext())
                }
                Timber.e(e)
                Result.failure<Unit>(e)
            }
            ad = this@HakiInlineBase
            this.listener = impressionCallback
            adapter = listener
            // Layout is requested again once the view is attached, so it is measured in its real
            // parent.
            doOnAttach(false) { requestLayout() }
            // Tie the load job to the hosting lifecycle when there is one
            val ownerScope = (context as? LifecycleOwner)?.lifecycleScope
            // Making the new Job a child of the lifecycle job means destroying the hosting owner
            // cancels the load. Without an owner, Job(null) is a root job and the coroutine runs
            // on the main dispatcher.
            val parentJob = ownerScope?.coroutineContext?.job
            val job = Job(parentJob)
            val scopeContext = ownerScope?.coroutineContext ?: Dispatchers.Main
            CoroutineScope(scopeContext + job + CoroutineCrashHandler(2)).launchInScope {
                loadAndShow(listener, activity, this@apply, impressionCallback)
            }
        }
        return inlineAdView
    }

    final override fun load(
        activity: Activity,
        impressionCallback: InlineImpressionCallback?,
        callback: InlineAdListener?
    ) {
        // A non-null callback gets a direct load with a no-op result function, and the cached slot
        // is left as it is.
        if (callback != null) {
            loadWithCallback(
                activity,
                impressionCallback,
                callback
            ) { }
        } else {
            // Keep the current slot while it is fresh and not yet ready
            val slot = loader.slot
            if (slot != null && slot.isFresh() && !slot.isReady()) {
                return
            }
            // For example, a slot that is stale or already ready is replaced by a new load through
            // the same loader.
            loader.slot = loader.load(activity, loader.loader)
        }
    }

    abstract fun loadAd(
        activity: Activity,
        callback: InlineCallbackGroup,
        adapter: InlineAdListener?
    )

    final override fun inflate(
        activity: Activity,
        loadedAd: LoadedResult,
        adapter: InlineAdListener?
    ): View {
        val adView = createView(activity, loadedAd, adapter)
        // onViewReady fires only if the loaded result's listener is an InlineImpressionCallback,
        // and only once the view is attached.
        adView.doOnAttach(true) {
            (loadedAd.listener as? InlineImpressionCallback)?.onViewReady(adView)
        }
        adapter?.onCreated(adView)
        return adView
    }

    /**
     * Both short overloads pass null for the impression callback, and the first also passes null
     * for the listener.
     */
    final override fun getView(activity: Activity): View = getView(activity, null, null)

    final override fun getView(activity: Activity, listener: InlineAdListener?): View = getView(activity, null, listener)

    abstract fun createView(
        activity: Activity,
        loadedAd: LoadedResult,
        adapter: InlineAdListener?
    ): View

    fun loadWithCallback(
        activity: Activity,
        impressionCallback: InlineImpressionCallback?,
        adapter: InlineAdListener?,
        func: (LoadResult) -> Unit
    ) {
        // The start timestamp is handed to InlineLoadListener together with func and this unit.
        val startTime = System.nanoTime()
        val callback = InlineCallbackFactory.create(
            InlineLoadListener(
                startTime,
                func,
                this
            ),
            arrayOf(impressionCallback, InlineImpressioner()),
        )
        loadAd(activity, callback, adapter)
    }
}
