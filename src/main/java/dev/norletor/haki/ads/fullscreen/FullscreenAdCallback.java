package dev.norletor.haki.ads.fullscreen;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.FailedResult;

/**
 * Callback for the lifecycle events of a fullscreen ad.
 */
public interface FullscreenAdCallback extends AdListener2 {
    void onImpression(FailedResult result);

    /**
     * Overloads the no-argument onClosed from AdListener2, so implementers must handle both.
     */
    void onClosed(Object pair);

    void onShown2();

    void onDismissed();

}
