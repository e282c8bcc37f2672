package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

/**
 * Overwrites whatever onError and completed handlers the group already had.
 */
internal class HakiFullscreenBase2LazyShowVisitor1 : (FullscreenCallbackGroup) -> Unit {
    override fun invoke(callback: FullscreenCallbackGroup) {
        callback.onError = HakiFullscreenBase2LazyShowVisitor11()

        callback.onComplete = HakiFullscreenBase2LazyShowVisitor12()
    }
}
