/*
 * Finishes a native ad load. On success it hands the NativeAd given at construction to the
 * callback inside a LoadedResult, and on error it hands over a FailedLoad with
 * NETWORK_LOAD_FAILED; clicks, impressions and media events are handled by the parent. The ad
 * argument from the SDK is only logged and is never used as the result.
 */
package dev.norletor.haki.ads.adapter.meta;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.LoadedResult;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

import timber.log.Timber;

public final class MetaNativeLoadListener extends MetaNativeAdListener {
    public final MetaNative adapter;

    public final NativeAd nativeAd;
    /**
     * Same object that the parent holds as callback, stored a second time under this name; it may
     * be null, in which case load outcomes are dropped after logging.
     */
    public final InlineImpressionCallback callback2;

    public MetaNativeLoadListener(final InlineImpressionCallback adListener2, final MetaNative metaNative, final NativeAd nativeAd) {
        super(adListener2);
        this.callback2 = adListener2;
        this.adapter = metaNative;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdLoaded(final Ad ad) {
        final NetworkInfo networkInfo = new NetworkInfo(this.adapter.network().toString(), this.adapter.network());
        Timber.Forest.d("MetaNative: onAdLoaded: " + ad);
        final AdListener2 callback2 = this.callback2;
        if (callback2 != null) {
            callback2.onLoaded(new LoadedResult(this.nativeAd, callback2, networkInfo));
        }
    }

    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // A null adError is logged as "null" instead of being dereferenced.
        Timber.Forest.d("MetaNative: onError: " + ((adError != null) ? adError.getErrorMessage() : null));
        final AdListener2 callback2 = this.callback2;
        if (callback2 != null) {
            callback2.onFailed(new FailedLoad(ErrorCode.NETWORK_LOAD_FAILED, adError, callback2, new NetworkInfo(this.adapter.network().toString(), this.adapter.network())));
        }
    }
}
