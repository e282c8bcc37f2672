/*
 * Loads rewarded-interstitial ads from Ad Manager inventory. It builds an empty Ad Manager request
 * and passes it to RewardedInterstitialAd.load. The result is reported through the shared
 * AdMobRewardedInterstitialLoadCallback, which receives the caller's function and this adapter.
 */
package renlatix;

import android.app.Activity;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import dev.norletor.haki.ads.adapter.admob.AdMobRewardedInterstitial;
import dev.norletor.haki.ads.adapter.admob.AdMobRewardedInterstitialLoadCallback;
import dev.norletor.haki.ads.base.LoadResult;
import dev.norletor.haki.ads.base.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads a Google Ad Manager rewarded-interstitial ad directly.
 */
public final class GamRewardedInterstitialAdapter extends AdMobRewardedInterstitial {

    public GamRewardedInterstitialAdapter(String unitId) {
        super(unitId);
    }

    @Override
    public Network network() {
        return Network.GAM;
    }

    @Override
    public void loadAd(Activity activity, Function1<? super LoadResult, Unit> callback) {
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // The callback, not this method, delivers the result, so loadAd returns before the ad is
        // available.
        AdMobRewardedInterstitialLoadCallback cb =
                new AdMobRewardedInterstitialLoadCallback(callback, this, 1);
        RewardedInterstitialAd.load(activity, unitId, request, cb);
    }
}
