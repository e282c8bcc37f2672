package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

/**
 * Returns a setter that replaces onError, onDismissedListener and onShowFailedListener on the group it
 * is given. Other handlers are left as they are.
 */
internal fun showingAdCallback1(): (FullscreenCallbackGroup) -> Unit {

    return { callback: FullscreenCallbackGroup ->
        callback.onError = HakiFullscreenBase2ShowingAdCallback11(null)

        callback.onDismissedListener = HakiFullscreenBase2ShowingAdCallback12(null)
        callback.onShowFailedListener = HakiFullscreenBase2ShowingAdCallback13(null)
    }
}
