/*
 * Forwards AdMob click and impression events to the SDK's inline callbacks; subclasses add the
 * load handling and share this listener.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public abstract class AdMobListenerBase extends AdListener {
    /**
     * This may be null, so each forward checks it before calling.
     */
    public final InlineImpressionCallback listener;

    public AdMobListenerBase(InlineCallbackGroup callbacks) {
        this.listener = callbacks;
    }

    @Override
    public final void onAdClicked() {
        // onAdClicked and onAdImpression are final, so subclasses cannot change this forwarding.
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onClicked();
        }
    }

    @Override
    public final void onAdImpression() {
        AdListener2 adListener = this.listener;
        if (adListener != null) {
            adListener.onImpression();
        }
    }
}
