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
        visitor?.onClicked()
    }

    override fun onAdImpression() {
        visitor?.onImpression()
    }

    override fun onAdShowedFullScreenContent() {
        visitor?.onShowed()
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        visitor?.onShowFailed(FailedResult(ErrorCode.SHOW_FAILED, error))
    }

    override fun onAdDismissedFullScreenContent() {
        visitor?.onDismissed()
    }
}
