/*
 * Completes a banner load by turning the SDK's loaded or error event into a LoadedResult or
 * FailedLoad for the inline callback, and reuses the parent class for clicks and impressions. Both
 * results carry a NetworkInfo built from the adapter's network, with its string form as the name.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class MetaBannerLoadListener extends MetaBannerAdListener {
    public final MetaBanner adapter;
    public final AdView adView;
    /**
     * Same reference that is passed to the superclass as target, kept here so that load results
     * reach the same callback that receives clicks and impressions.
     */
    public final InlineImpressionCallback callback;

    public MetaBannerLoadListener(final InlineImpressionCallback callback, final MetaBanner adapter, final AdView adView) {
        super(callback);
        this.callback = callback;
        this.adapter = adapter;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());
        this.adapter.getLog().d("onAdLoaded: " + ad);
        final AdListener2 adListener = this.callback;
        if (adListener != null) {
            adListener.onLoaded(new LoadedResult(this.adView, adListener, networkInfo));
        }
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // adError may be null, in which case the log reads "onError: null" instead of throwing.
        this.adapter.getLog().d("onError: " + ((adError != null) ? adError.getErrorMessage() : null));
        final AdListener2 adListener = this.callback;
        if (adListener != null) {
            adListener.onFailed(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, adError, adListener, new NetworkInfo(this.adapter.network().toString(), this.adapter.network())));
        }
    }
}
