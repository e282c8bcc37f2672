/*
 * Shared base for native ad listeners: it logs each SDK event through Timber and forwards clicks
 * and impressions to an optional inline callback, leaving load and error handling to subclasses.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

import timber.log.Timber;

public abstract class MetaNativeAdListener implements NativeAdListener {
    /**
     * May be null, in which case events are only logged.
     */
    public final InlineImpressionCallback callback;

    public MetaNativeAdListener(InlineImpressionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(final Ad ad) {
        Timber.Forest.d("MetaNative: onAdClicked");
        final AdListener2 callback = this.callback;
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public final void onLoggingImpression(final Ad ad) {
        Timber.Forest.d("MetaNative: onLoggingImpression");
        final AdListener2 callback = this.callback;
        if (callback != null) {
            callback.onImpression();
        }
    }

    @Override
    public final void onMediaDownloaded(final Ad ad) {
        // Media download is only logged; no callback is told about it.
        Timber.Forest.d("MetaNative: onMediaDownloaded");
    }
}
