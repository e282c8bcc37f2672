/*
 * When invoked, launches a Default-dispatcher coroutine that runs HakiPolicyResistant.checkTestAd
 * on the root view of the tracked ad activity, then increments
 * HakiPreferences2.policyDetectedCounter.
 */
package dev.norletor.haki.ads.mixin

import kotlinx.coroutines.CoroutineScope
import dev.norletor.haki.controller.HakiPolicyResistant
import dev.norletor.haki.entry.ActivityTracker
import dev.norletor.haki.entry.HakiPreferences2
import dev.norletor.haki.extension.launchInScope
import kotlinx.coroutines.Dispatchers
import t.isActivityAlive

internal object TestAdDetectorOnAdShowed : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.Default).launchInScope {
            val activity = ActivityTracker.getAdActivity()
            // The check is skipped when no ad activity is tracked or the tracked one is no longer
            // alive.
            if (activity != null && activity.isActivityAlive()) {
                HakiPolicyResistant.checkTestAd(activity.window.decorView.rootView)
            }
            // The counter increments even when the check was skipped, and the !! requires a
            // non-null counter.
            HakiPreferences2.policyDetectedCounter = HakiPreferences2.policyDetectedCounter!! + 1
        }
    }
}
