package dev.norletor.haki.ads.adapter

import dev.norletor.haki.ads.base.ShowResult
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup

/**
 * Returns a setter that replaces onError, onDismissedListener and onShowFailedListener on the group it
 * is given. Other handlers are left as they are.
 */
internal fun showingAdCallback1(showCallback: ((ShowResult) -> Unit)?): (FullscreenCallbackGroup) -> Unit {

    return { callback: FullscreenCallbackGroup ->
        callback.onError = HakiFullscreenBase2ShowingAdCallback11(showCallback)

        callback.onDismissedListener = HakiFullscreenBase2ShowingAdCallback12(showCallback)
        callback.onShowFailedListener = HakiFullscreenBase2ShowingAdCallback13(showCallback)
    }
}
