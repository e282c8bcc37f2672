/*
 * Watches a fullscreen ad's lifecycle through its wrapper and acts only on show and dismiss of
 * interstitials, meaning an InterstitialAdUnit or any ad reporting AdType.INTERSTITIAL. A show
 * stamps FullscreenStrategy.lastShownTime. A dismiss applies the strategy's decay amount through
 * FullscreenStrategy.decay, but only when the placement's strategy mode is TIMEBASE_DECAY. It does
 * so on every dismissal or at most once per hour or day, as decayPer selects. All other callbacks
 * return Unit and do nothing.
 */
package dev.norletor.haki.ads.fullscreen

import dev.norletor.haki.ads.base.AdType
import dev.norletor.haki.ads.base.FailedLoad
import dev.norletor.haki.ads.base.FailedResult
import dev.norletor.haki.ads.base.LoadedResult
import dev.norletor.haki.ads.base.ShowMode

internal class FullscreenDecayCallback(private val wrapper: FullscreenStrategyWrapper) : FullscreenAdCallback {
    override fun onLoaded(result: LoadedResult) = Unit
    override fun onFailed(error: FailedLoad) = Unit
    override fun onShowFailed(result: FailedResult) = Unit
    override fun onClicked() = Unit
    override fun onImpression() = Unit
    override fun onReward(pair: Any?) = Unit
    override fun onResult(result: Any?) = Unit

    /**
     * Reads wrapper.ad when the event fires, so the check sees whichever ad the wrapper holds at
     * that moment.
     */
    override fun onShowed() {
        val ad = wrapper.ad
        // Interstitial controllers count as interstitials whatever type they report
        if (ad is InterstitialAdUnit || ad.type() == AdType.INTERSTITIAL) {
            FullscreenStrategy.lastShownTime = System.currentTimeMillis()
        }
    }

    override fun onDismissed() {
        val ad = wrapper.ad
        val placement = wrapper.placement
        if (ad is InterstitialAdUnit || ad.type() == AdType.INTERSTITIAL) {
            val si = placement.strategy
            // Any mode other than TIMEBASE_DECAY makes the dismissal have no effect.
            val mode = si.mode.value()
            when (mode) {
                ShowMode.TIMEBASE_DECAY -> {
                    val decay = si.decay.get()
                    val decayPer = si.decayPer.value()
                    when (decayPer) {
                        // Per-ad decay runs on each interstitial dismissal, with no time check.
                        FullscreenStrategy.DecayPer.AD -> {
                            FullscreenStrategy.decay(placement, decay)

                        }
                        FullscreenStrategy.DecayPer.HOUR -> {
                            val now = System.currentTimeMillis()
                            val l = FullscreenStrategy.lastDecay(placement)
                            // Decays only when at least 3,600,000 ms separate now from
                            // lastDecay(placement). A gap of 3,599,999 ms skips; a gap of
                            // 3,600,000 ms decays and then calls lastDecay(placement, true).
                            if (now - l >= 60 * 60 * 1000L) {
                                FullscreenStrategy.decay(placement, decay)
                                FullscreenStrategy.lastDecay(placement, true)
                            }
                        }
                        FullscreenStrategy.DecayPer.DAY -> {
                            val now = System.currentTimeMillis()
                            val l = FullscreenStrategy.lastDecay(placement)
                            // Same check with 86,400,000 ms, so at most one decay per day-long
                            // gap.
                            if (now - l >= 24 * 60 * 60 * 1000L) {
                                FullscreenStrategy.decay(placement, decay)
                                FullscreenStrategy.lastDecay(placement, true)
                            }

                        }
                        else -> {

                        }
                    }
                }
                else -> {}
            }
        }
    }


}
