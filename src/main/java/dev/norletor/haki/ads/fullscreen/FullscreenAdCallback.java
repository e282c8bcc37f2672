package dev.norletor.haki.ads.fullscreen;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.FailedResult;

/**
 * Callback for the lifecycle events of a fullscreen ad.
 */
public interface FullscreenAdCallback extends AdListener2 {
    void onShowFailed(FailedResult result);

    /**
     * The earned reward: the network's reward item (null from Meta; Pangle's reward failure
     * passes its PAGErrorModel).
     */
    void onReward(Object pair);

    void onDismissed();

    void onShowed();

}
