package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

/**
 * Returns a setter that replaces onError, onShownListener and onImpressionListener on the group it
 * is given. Other handlers are left as they are.
 */
internal fun showingAdCallback1(): (FullscreenCallbackGroup) -> Unit {

    return { callback: FullscreenCallbackGroup ->
        callback.onError = HakiFullscreenBase2ShowingAdCallback11(null)

        callback.onShownListener = HakiFullscreenBase2ShowingAdCallback12(null)
        callback.onImpressionListener = HakiFullscreenBase2ShowingAdCallback13(null)
    }
}
