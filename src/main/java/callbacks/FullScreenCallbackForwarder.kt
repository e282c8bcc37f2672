package callbacks

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import dev.norletor.haki.ads.base.ErrorCode
import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback

/**
 * Passes the full-screen events of an AdMob ad on to the ad's callback (group). A null callback
 * drops them.
 */
class FullScreenCallbackForwarder(private val visitor: FullscreenAdCallback?) : FullScreenContentCallback() {
    override fun onAdClicked() {
        visitor?.onShown()
    }

    override fun onAdImpression() {
        visitor?.onClosed()
    }

    override fun onAdShowedFullScreenContent() {
        visitor?.onDismissed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        visitor?.onImpression(FailedResult(ErrorCode.SHOW_FAILED, error))
    }

    override fun onAdDismissedFullScreenContent() {
        visitor?.onShown2()
    }
}
