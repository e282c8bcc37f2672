/*
 * Forwards Pangle app-open interaction events to one FullscreenAdCallback. Clicks, dismissals and
 * show failures each map to one call, while a single show becomes two calls. The listener is fixed
 * at construction and may be null, in which case every event is dropped silently. Show failures
 * are wrapped in a FailedResult tagged SHOW_FAILED, with the SDK's error model attached.
 */
package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedResult;
import dev.norletor.haki.ads.fullscreen.FullscreenAdCallback;
import dev.norletor.haki.ads.fullscreen.FullscreenCallbackGroup;

/**
 * [PAGAppOpenAdInteractionCallback] => [FullscreenAdCallback]
 */
public final class AppOpenAdCallback extends PAGAppOpenAdInteractionCallback {

    public final FullscreenAdCallback fullscreenListener;

    /**
     * The group is stored as a FullscreenAdCallback, so only that interface's methods are reached
     * from here.
     */
    public AppOpenAdCallback(FullscreenCallbackGroup fullscreenCallbackGroup) {
        super();
        this.fullscreenListener = fullscreenCallbackGroup;
    }


    @Override
    public final void onAdClicked() {
        // AdListener2 is enough here because onClicked is declared on that supertype.
        AdListener2 fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onClicked();
    }

    @Override
    public final void onAdDismissed() {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onDismissed();
    }

    @Override
    public final void onAdShowFailed(PAGErrorModel pagErrorModel) {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onShowFailed(new FailedResult(
                    ErrorCode.SHOW_FAILED,
                    pagErrorModel
            ));
    }

    /**
     * One SDK show event is reported twice: onShowed first, then onImpression, from the same call.
     */
    @Override
    public final void onAdShowed() {
        FullscreenAdCallback fullscreenAdCallback = this.fullscreenListener;
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onShowed();

        // If onShowed throws, onImpression is never reached for that show.
        if(fullscreenAdCallback != null)
            fullscreenAdCallback.onImpression();
    }
}
