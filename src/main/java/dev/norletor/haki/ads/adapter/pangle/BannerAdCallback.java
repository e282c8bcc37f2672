package dev.norletor.haki.ads.adapter.pangle;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

/**
 * [PAGBannerAdInteractionCallback] => [InlineImpressionCallback]
 */
public final class BannerAdCallback  extends PAGBannerAdInteractionCallback {

    public final InlineImpressionCallback callback;

    public BannerAdCallback(InlineImpressionCallback callback) {
        super();
        this.callback = callback;
    }

    /**
     * Only clicks and shows are forwarded. A show maps to onImpression alone, with no onShowed as
     * in the fullscreen callbacks.
     */
    @Override
    public final void onAdClicked() {
        AdListener2 callback = this.callback;
        if(callback != null) callback.onClicked();

    }

    @Override
    public final void onAdShowed() {
        AdListener2 callback = this.callback;
        if(callback != null) callback.onImpression();
    }
}
