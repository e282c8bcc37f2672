/*
 * When invoked, starts a collector in the ad view's scope. The collector hides the inline ad view
 * whenever the fullscreen ad lock state is true.
 */
package dev.norletor.haki.ads.adapter

import android.view.View
import androidx.core.view.isInvisible
import dev.norletor.haki.ads.fullscreen.FullscreenAdState
import dev.norletor.haki.ads.inline.InlineAdView
import dev.norletor.haki.extension.launchInScope
import dev.norletor.haki.extension.viewScope
import kotlinx.coroutines.flow.collectLatest

internal class ViewAttachListener(
    private val view: InlineAdView,
) : (View) -> Unit {
    /**
     * The argument is unused; the view given at construction is the one that changes.
     */
    override fun invoke(it: View) {
        view.viewScope().launchInScope {
            // collectLatest drops any earlier update when a new state arrives. Setting isInvisible
            // makes the view invisible but keeps its layout space.
            FullscreenAdState.adLock.lockState.collectLatest { visible ->
                view.isInvisible = visible
            }
        }
    }
}
