/*
 * Installs error and completion handlers on a FullscreenCallbackGroup; both are created with the
 * default null dialog, so invoking them dismisses nothing.
 */
package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

internal class LazyShowInterceptorSetup : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(group: FullscreenCallbackGroup) {
        group.onError = LazyShowInterceptorFailed()
        group.onComplete = LazyShowInterceptorDismiss()
    }
}
