/*
 * Tracks the most recently resumed activity through a weak reference. onActivityResumed sets it,
 * onActivityDestroyed clears it only for that same activity, and getActivity and getAdActivity
 * read it without keeping a finished activity alive.
 */
package dev.norletor.haki.entry

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.applovin.adview.AppLovinFullscreenActivity
import com.google.android.gms.ads.AdActivity
import dev.norletor.haki.plugin.ActivityPlugin
import dev.norletor.haki.plugin.PluginDefaults
import java.lang.ref.WeakReference

internal object ActivityTracker : ActivityPlugin {

    // Weak holder of the last resumed activity (field d keeps a WeakReference)
    private val activityRef = object { var d: Any? = WeakReference<Any>(null) }

    override fun onApplicationCreated(application: Application) {
    }

    /**
     * Gives null before any activity resumes, after the tracked one is destroyed, or once it has
     * been garbage collected.
     */
    fun getActivity(): Activity? = (activityRef.d as WeakReference<*>).get() as Activity?

    fun getAdActivity(): Activity? {
        // Yields the tracked activity only when it is an AdActivity or an
        // AppLovinFullscreenActivity; any other activity, or none, gives null.
        return when (getActivity()) {
            is AdActivity -> getActivity()
            is AppLovinFullscreenActivity -> getActivity()
            else -> null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef.d = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        PluginDefaults.defaultSaveState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops a late destroy from clearing a newer activity: if A resumes,
        // then B resumes, then A is destroyed, B stays tracked.
        if (getActivity() != null && getActivity() === activity) activityRef.d = WeakReference<Activity>(null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        PluginDefaults.defaultStateChanged(source, event)
    }
}
