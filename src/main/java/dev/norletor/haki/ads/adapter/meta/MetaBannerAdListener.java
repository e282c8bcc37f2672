/*
 * Forwards click and impression events from a com.facebook.ads banner to an optional inline
 * callback; subclasses add the load and error handling that AdListener also requires.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public abstract class MetaBannerAdListener implements AdListener {
    /**
     * May be null, in which case clicks and impressions are dropped without error.
     */
    public final InlineImpressionCallback target;

    public MetaBannerAdListener(InlineImpressionCallback target) {
        this.target = target;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        final AdListener2 adListener = this.target;
        if (adListener != null) {
            adListener.onClicked();
        }
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
        final AdListener2 adListener = this.target;
        if (adListener != null) {
            adListener.onImpression();
        }
    }
}
