/*
 * Reports AdMob native load failures to the SDK's inline callbacks. It maps the error code and
 * tags the failure with the adapter's network, while clicks and impressions are relayed by
 * AdMobListenerBase.
 */
package dev.norletor.haki.ads.adapter.admob;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import dev.norletor.haki.ads.base.AdListener2;
import dev.norletor.haki.ads.base.ErrorCode;
import dev.norletor.haki.ads.base.FailedLoad;
import dev.norletor.haki.ads.base.NetworkInfo;
import dev.norletor.haki.ads.inline.InlineCallbackGroup;
import dev.norletor.haki.ads.inline.InlineImpressionCallback;

public final class AdMobInlineListener extends AdMobListenerBase {
    public final AdmobNative adapter;
    /**
     * This is the same object as the base listener, typed so that failures can be sent through
     * AdListener2.onFailed.
     */
    public final InlineImpressionCallback listener3;

    public AdMobInlineListener(AdmobNative adapter, InlineCallbackGroup callbacks) {
        super(callbacks);
        this.adapter = adapter;
        this.listener3 = callbacks;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdListener2 adListener = listener3;
        if (adListener != null) {
            // No fill becomes NETWORK_NO_FILL and every other code becomes NETWORK_LOAD_FAILED;
            // nothing is sent when callbacks is null.
            ErrorCode errorCode = adError.getCode() == AdRequest.ERROR_CODE_NO_FILL ?
                    ErrorCode.NETWORK_NO_FILL : ErrorCode.NETWORK_LOAD_FAILED;
            NetworkInfo info = new NetworkInfo(null, adapter.network());
            adListener.onFailed(new FailedLoad(errorCode, adError, adListener, info));
        }
    }
}
