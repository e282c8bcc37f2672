/*
 * Shows an app-open ad when a tracked activity comes back to the foreground. onActivityStarted
 * keeps a weak reference to the latest started activity, skipping the ads SDK's AdActivity. On
 * each lifecycle event, onStateChanged stops if there is no activity, if it is an AdActivity, if
 * it is exempt, or if the fullscreen lock is held. It also stops if the event is not a trigger or
 * the manager is paused. Only then is ad shown, and only when its type is APP_OPEN. ad is lateinit
 * and must be assigned before the first qualifying event.
 */
package dev.norletor.haki.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.android.gms.ads.AdActivity

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.fullscreen.FullscreenAdController
import dev.norletor.haki.ads.fullscreen.FullscreenAdState
import dev.norletor.haki.controller.placement.Placement
import dev.norletor.haki.plugin.ActivityPlugin
import dev.norletor.haki.plugin.LogTagDelegate
import dev.norletor.haki.plugin.PluginDefaults

import app.ads.exempt.ActivityExemptions
import app.ads.exempt.ExemptionSource

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class HakiAppOpenManager : ActivityPlugin, ExemptionSource {
    private val logDelegate = LogTagDelegate("HakiAppOpenManager")
    private val log by logDelegate

    /**
     * ON_START is the only trigger; the set is mutable.
     */
    private val triggerEvents = setOf(Lifecycle.Event.ON_START).toMutableSet()

    lateinit var ad: FullscreenAdController
    val exemption = ActivityExemptions()
    override fun getExemptions() = exemption

    /**
     * A weak reference, so a finished activity can still be garbage-collected. It stays null until
     * the first non-ad activity starts.
     */
    private var activityRef = WeakReference<Activity>(null)

    /**
     * While true, each trigger is logged as paused and skipped.
     */
    private val paused = AtomicBoolean(false)
    private val enabled = true

    fun getActivity(): Activity? = activityRef.get()

    override fun onApplicationCreated(application: Application) = Unit

    override fun onActivityStarted(activity: Activity) {
        if (enabled.not()) return
        // skip ad activity
        if (activity is AdActivity) return

        log.d("AppOpen attach to new activity: $activity")
        activityRef = WeakReference(activity)
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (enabled.not()) return

        if (getActivity() == null || getActivity() is AdActivity) return // skip ad activity

        if (exemption.isExempt(getActivity()!!)) return
        // Skips while another fullscreen ad holds the shared lock.
        if (FullscreenAdState.adLock.get()) return
        if (event !in triggerEvents) return
        if (paused.get()) return log.d("AppOpen paused")

        log.d("AppOpen triggered by: $source - ${getActivity()} - $event")

        if (ad.type() == AdType.APP_OPEN) {
            // Shows with null optional arguments and a no-op callback.
            ad.show(getActivity()!!, null, null, null, {})
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) =
        PluginDefaults.defaultSaveState(activity, outState)
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        val defaultPlacement = Placement("hk_ad_app_open_default")
    }
}
