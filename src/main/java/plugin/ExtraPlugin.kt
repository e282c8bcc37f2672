/*
 * Gives every callback it overrides an empty body, so registering it adds no behaviour to app
 * start, activity lifecycle steps or lifecycle events.
 */
package plugin

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dev.norletor.haki.plugin.ActivityPlugin

/**
 * The app's extra SDK module (HakiOS adds it): it has no hooks of its own.
 */
class ExtraPlugin : ActivityPlugin {
    override fun onApplicationCreated(application: Application) = Unit
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    /**
     * onStateChanged takes lifecycle events from any observed owner; this plugin keeps no state,
     * so it ignores them regardless of order.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = Unit
}
